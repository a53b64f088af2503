package com.genexus.ui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Dialog;
import java.awt.SecondaryLoop;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import javax.swing.AbstractAction;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JRootPane;
import javax.swing.JTextArea;
import javax.swing.KeyStroke;
import javax.swing.RootPaneContainer;
import javax.swing.SwingUtilities;
import javax.swing.Timer;
import javax.swing.WindowConstants;

import com.genexus.ModelContext;
import com.genexus.uifactory.IGXButton;
import com.genexus.uifactory.UIFactory;

/**
 * A work panel: owns a window built from the form hooks and runs the panel's life cycle.
 * start() builds the window, calls screen(), initialize(), setFocusFirst() and GXStart() (which
 * may close the panel at once), refreshes once, shows the window and returns only after
 * cleanup() - from main, from an event handler (a nested event loop keeps the other windows
 * alive) or from another panel's GXStart. The panel's controls hand their events to it (it is
 * their Action/Item/Focus/Mouse/Key listener) and it routes them to the dispatch hooks; no
 * events reach a panel after cleanup().
 */
public abstract class GXWorkpanel implements ActionListener, ItemListener, FocusListener, MouseListener, KeyListener
{
	/** Open panels, innermost last; the owner of a new window is the innermost one's window. */
	private static final List<GXWorkpanel> openPanels = new ArrayList<>();

	protected int remoteHandle;
	protected ModelContext context;
	protected GXFocusManager focusManager = new GXFocusManager();
	protected GXMenuBar menuBar;
	protected GXStatusBar statusBar;
	protected boolean cleanedUp;
	protected boolean exitExecuted;

	private Window window;
	private final JPanel formArea = new JPanel(null);
	private final List<GXPanel> panels = new ArrayList<>();
	private final List<GXSubfile> subfiles = new ArrayList<>();
	private final CountDownLatch closed = new CountDownLatch(1);
	private SecondaryLoop loop;
	private String caption;
	private String statusText;
	private Component focusFirst;
	private Timer timer;
	private boolean shown;
	private boolean refreshing;
	private boolean autoRefresh = true;
	private int refreshSeconds = -1;
	private int gxCursor;

	public GXWorkpanel(int remoteHandle, ModelContext context)
	{
		this.remoteHandle = remoteHandle;
		this.context = context;
	}

	// ---- form hooks ----
	protected abstract String getFrmTitle();
	protected abstract GXMenuBar getMenuBar();
	protected abstract int getFrmTop();
	protected abstract int getFrmLeft();
	protected abstract int getFrmWidth();
	protected abstract int getFrmHeight();
	protected abstract int getFrmBackground();
	protected abstract boolean isModal();
	protected abstract int getRefreshTimeout();
	protected abstract int getBorderStyle();
	protected abstract boolean getAutocenter();

	// ---- life cycle and event hooks ----
	protected abstract void screen();
	protected abstract void GXStart();
	protected abstract void standAlone();
	protected abstract void GXRefresh();
	protected abstract void GXRefreshCommand();
	protected abstract void setFocusFirst();
	protected abstract void VariablesToControls();
	protected abstract void ControlsToVariables();
	protected abstract void eventNoLevelContext();
	protected abstract void eventLevelContext();
	protected abstract void eventLevelResetContext();
	protected abstract void actionEventDispatch(Object eventSource);
	protected abstract void itemEventDispatch(Object eventSource);
	protected abstract void updateAttributes(Object eventSource);
	protected abstract void setCurrentGXCursor(Object eventSource);
	protected abstract void gotFocusEventDispatch(Object eventSource);
	protected abstract void focusEventDispatch(Object eventSource);
	public abstract void initialize();
	public abstract void reloadDynamicLists(int id);
	public abstract void mouseEventDispatch(Object eventSource, int modifier);
	public abstract boolean keyEventDispatch(Object eventSource, int keyCode);
	public abstract boolean menuActionPerformed(String action);
	public abstract void refreshArray(String array);

	// ---- hooks with defaults ----
	protected boolean hasStatusBar()
	{
		return false;
	}

	/** The button Esc stands for; null when Esc does nothing. */
	protected IGXButton getCancelButton()
	{
		return null;
	}

	protected void GXExit()
	{
	}

	public boolean isMDI()
	{
		return false;
	}

	/** Whether the panel may close now (close box, Esc, Exit). */
	protected boolean canCleanup()
	{
		return true;
	}

	// ---- life cycle ----

	/** Runs the panel and returns when it has been closed (cleanup()). */
	public void start()
	{
		if (SwingUtilities.isEventDispatchThread())
		{
			startOnEventThread();
			if (!cleanedUp)
			{
				loop = Toolkit.getDefaultToolkit().getSystemEventQueue().createSecondaryLoop();
				loop.enter();
			}
			return;
		}
		try
		{
			SwingUtilities.invokeAndWait(this::startOnEventThread);
		}
		catch (InvocationTargetException e)
		{
			Throwable cause = e.getCause();
			if (cause instanceof RuntimeException)
				throw (RuntimeException) cause;
			if (cause instanceof Error)
				throw (Error) cause;
			throw new RuntimeException(cause);
		}
		catch (InterruptedException e)
		{
			Thread.currentThread().interrupt();
			return;
		}
		boolean interrupted = false;
		while (closed.getCount() > 0)
		{
			try
			{
				closed.await();
			}
			catch (InterruptedException e)
			{
				interrupted = true;
			}
		}
		if (interrupted)
			Thread.currentThread().interrupt();
	}

	private void startOnEventThread()
	{
		buildWindow();
		screen();
		listenToKeys(formArea);
		initialize();
		setFocusFirst();
		GXStart();
		if (cleanedUp)
			return;
		GXRefreshCommand();
		for (GXSubfile subfile : new ArrayList<>(subfiles))
			if (!cleanedUp && subfile.getFlow().isLoadAtStartup())
				subfile.refresh();
		afterEvent();
		if (cleanedUp)
			return;
		showWindow();
	}

	private void buildWindow()
	{
		Window owner = null;
		for (int i = openPanels.size() - 1; i >= 0 && owner == null; i--)
			if (openPanels.get(i).window != null && openPanels.get(i).window.isDisplayable())
				owner = openPanels.get(i).window;
		openPanels.add(this);
		String title = caption != null ? caption : getFrmTitle();
		if (owner == null && !isModal())
		{
			JFrame frame = new JFrame(title);
			frame.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
			window = frame;
		}
		else
		{
			JDialog dialog = new JDialog(owner, title, isModal() ? Dialog.ModalityType.APPLICATION_MODAL : Dialog.ModalityType.MODELESS);
			dialog.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
			window = dialog;
		}
		boolean sizable = getBorderStyle() == 2;
		if (window instanceof JFrame)
			((JFrame) window).setResizable(sizable);
		else
			((JDialog) window).setResizable(sizable);
		window.addWindowListener(new WindowAdapter()
		{
			public void windowClosing(WindowEvent e)
			{
				if (!cleanedUp && canCleanup())
					cleanup();
			}

			public void windowOpened(WindowEvent e)
			{
				if (focusFirst != null)
					focusFirst.requestFocusInWindow();
			}
		});
		window.setFocusTraversalPolicy(focusManager);

		Container content = ((RootPaneContainer) window).getContentPane();
		content.setLayout(new BorderLayout());
		Color back = UIFactory.toColor(getFrmBackground());
		if (back != null)
			formArea.setBackground(back);
		formArea.setPreferredSize(new Dimension(getFrmWidth(), getFrmHeight()));
		content.add(formArea, BorderLayout.CENTER);

		menuBar = getMenuBar();
		if (menuBar != null)
		{
			((RootPaneContainer) window).getRootPane().setJMenuBar(menuBar.getJMenuBar());
			if (menuBar.getToolBar() != null)
				content.add(menuBar.getToolBar(), BorderLayout.NORTH);
		}
		if (hasStatusBar())
		{
			statusBar = new GXStatusBar();
			statusBar.setStatusPanelText(0, statusText);
			content.add(statusBar, BorderLayout.SOUTH);
		}

		JRootPane root = ((RootPaneContainer) window).getRootPane();
		root.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0), "gxCancel");
		root.getActionMap().put("gxCancel", new AbstractAction()
		{
			public void actionPerformed(ActionEvent e)
			{
				if (!cleanedUp && getCancelButton() != null && canCleanup())
					cleanup();
			}
		});
	}

	/** Called by the GXPanel constructor: the panel becomes part of this form. */
	void addGXPanel(GXPanel panel)
	{
		panels.add(panel);
		panel.setLocation(0, 0);
		Color back = UIFactory.toColor(getFrmBackground());
		if (back != null)
			panel.setBackground(back);
		formArea.add(panel);
		Dimension size = formArea.getPreferredSize();
		formArea.setPreferredSize(new Dimension(Math.max(size.width, panel.getWidth()), Math.max(size.height, panel.getHeight())));
	}

	private void listenToKeys(Component c)
	{
		if (c.isFocusable() && !(c instanceof JPanel))
			c.addKeyListener(this);
		if (c instanceof Container)
			for (Component child : ((Container) c).getComponents())
				listenToKeys(child);
	}

	private void showWindow()
	{
		window.pack();
		if (getAutocenter())
			window.setLocationRelativeTo(null);
		else
			window.setLocation(getFrmLeft(), getFrmTop());
		shown = true;
		startTimer();
		if (isModal())
			SwingUtilities.invokeLater(() -> {
				if (!cleanedUp)
					window.setVisible(true);
			});
		else
			window.setVisible(true);
	}

	/** Closes the panel: stops the refresh timer, disposes the window and lets start() return. */
	protected void cleanup()
	{
		cleanedUp = true;
		if (timer != null)
			timer.stop();
		Runnable close = () -> {
			openPanels.remove(this);
			if (window != null)
				window.dispose();
		};
		if (SwingUtilities.isEventDispatchThread())
			close.run();
		else
			SwingUtilities.invokeLater(close);
		closed.countDown();
		if (loop != null)
			loop.exit();
	}

	// ---- refresh timer ----

	/** Turns the automatic refresh on (on != 0) or off, every seconds seconds. */
	public void setRefreshOptions(byte on, short seconds)
	{
		autoRefresh = on != 0;
		refreshSeconds = seconds;
		if (shown)
			startTimer();
	}

	private void startTimer()
	{
		if (timer != null)
			timer.stop();
		timer = null;
		int seconds = refreshSeconds >= 0 ? refreshSeconds : getRefreshTimeout();
		if (cleanedUp || !autoRefresh || seconds <= 0)
			return;
		timer = new Timer(seconds * 1000, e -> {
			if (cleanedUp || refreshing)
				return;
			// Not while an event of this panel waits in a modal box or child panel it opened.
			for (Window owned : window.getOwnedWindows())
				if (owned.isShowing() && owned instanceof Dialog && ((Dialog) owned).isModal())
					return;
			refreshing = true;
			try
			{
				GXRefresh();
				afterEvent();
			}
			finally
			{
				refreshing = false;
			}
		});
		timer.start();
	}

	/** After Start, every user event and every timer tick: each grid reloads if its conditions changed. */
	private void afterEvent()
	{
		for (GXSubfile subfile : new ArrayList<>(subfiles))
			if (!cleanedUp)
				subfile.getFlow().autoRefresh(subfile, subfile.isLoaded());
	}

	// ---- members the panels call ----

	/** The panel's window, the owner of its message boxes. */
	public Window me()
	{
		return window;
	}

	public void addSubfile(GXSubfile subfile)
	{
		subfiles.add(subfile);
	}

	public void setFocus(IFocusableControl control)
	{
		setFocus(control, false);
	}

	public void setFocus(IFocusableControl control, boolean first)
	{
		Component c = control == null ? null : control.getFocusComponent();
		if (c == null)
			return;
		if (window != null && window.isShowing())
			c.requestFocusInWindow();
		else
			focusFirst = c;
	}

	/** The window title; a caption set before the window shows is kept. */
	public void setCaption(String caption)
	{
		this.caption = caption;
		if (window instanceof JFrame)
			((JFrame) window).setTitle(caption);
		else if (window instanceof JDialog)
			((JDialog) window).setTitle(caption);
	}

	public void setIBackground(int color)
	{
		Color back = UIFactory.toColor(color);
		formArea.setBackground(back);
		for (GXPanel panel : panels)
			panel.setBackground(back);
	}

	public void setIForeground(int color)
	{
		Color fore = UIFactory.toColor(color);
		formArea.setForeground(fore);
		for (GXPanel panel : panels)
			panel.setForeground(fore);
	}

	public void setGXCursor(int gxCursor)
	{
		this.gxCursor = gxCursor;
	}

	/** Whether a key is the Enter event (Enter outside a multi-line text). Never runs GXEnter(). */
	public boolean triggerEventEnter(Object eventSource, int keyCode)
	{
		return keyCode == KeyEvent.VK_ENTER && !(eventSource instanceof JTextArea);
	}

	/** Shows a text in the status bar (kept until the status bar exists). */
	public void msgStatus(String text)
	{
		statusText = text;
		if (statusBar != null)
			statusBar.setStatusPanelText(0, text);
	}

	/** A menu or tool bar item was chosen. */
	void menuAction(String id)
	{
		if (cleanedUp)
			return;
		if (!menuActionPerformed(id))
		{
			if ("gx_exit".equals(id))
			{
				if (canCleanup())
					cleanup();
			}
			else if ("gx_about".equals(id))
				showAbout();
		}
		afterEvent();
	}

	private void showAbout()
	{
		try
		{
			Class<?> about = Class.forName("com.genexus.gx.deployment.wabout");
			Object panel = about.getConstructor(int.class, ModelContext.class).newInstance(remoteHandle, context);
			about.getMethod("execute").invoke(panel);
		}
		catch (InvocationTargetException e)
		{
			Throwable cause = e.getCause();
			if (cause instanceof RuntimeException)
				throw (RuntimeException) cause;
			throw new RuntimeException(cause);
		}
		catch (ReflectiveOperationException e)
		{
			throw new RuntimeException(e);
		}
	}

	// ---- listeners: the controls' events, routed to the dispatch hooks ----

	public void actionPerformed(ActionEvent e)
	{
		if (cleanedUp)
			return;
		actionEventDispatch(e.getSource());
		afterEvent();
	}

	public void itemStateChanged(ItemEvent e)
	{
		if (cleanedUp)
			return;
		updateAttributes(e.getSource());
		itemEventDispatch(e.getSource());
		afterEvent();
	}

	public void focusGained(FocusEvent e)
	{
		if (cleanedUp || e.isTemporary())
			return;
		setCurrentGXCursor(e.getSource());
		gotFocusEventDispatch(e.getSource());
		afterEvent();
	}

	public void focusLost(FocusEvent e)
	{
		if (cleanedUp || e.isTemporary())
			return;
		updateAttributes(e.getSource());
		focusEventDispatch(e.getSource());
		afterEvent();
	}

	public void mouseClicked(MouseEvent e)
	{
		if (cleanedUp)
			return;
		mouseEventDispatch(e.getSource(), e.getClickCount() >= 2 ? 2 : 1);
		afterEvent();
	}

	public void mousePressed(MouseEvent e)
	{
	}

	public void mouseReleased(MouseEvent e)
	{
	}

	public void mouseEntered(MouseEvent e)
	{
	}

	public void mouseExited(MouseEvent e)
	{
	}

	public void keyPressed(KeyEvent e)
	{
		if (cleanedUp)
			return;
		if (keyEventDispatch(e.getSource(), e.getKeyCode()))
		{
			e.consume();
			afterEvent();
		}
	}

	public void keyReleased(KeyEvent e)
	{
	}

	public void keyTyped(KeyEvent e)
	{
	}
}
