/*
 * Each test runs start() on its own thread, waits with waitShowing until the window is up, and
 * then drives the UI only through SwingUtilities calls, so every change happens on the event
 * thread. The assertions read what the Panel subclass records: a trace list for combo events, and
 * a shared list that its button handler writes to. The first test starts a modal child from the
 * parent's button handler, closes the child, and then closes the parent through its close box. The
 * second test fills the combo from code and then compares the trace after code changes with the
 * trace after a pick through the Swing widget.
 */
package com.genexus.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Window;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.SwingUtilities;

import org.junit.Test;

import com.genexus.uifactory.IGXButton;
import com.genexus.uifactory.UIFactory;

/** Runtime rules the panels rely on: start() blocks until cleanup(), and the program's own changes raise no events. */
public class GXWorkpanelTest
{
	/**
	 * The 30-second limit turns a start() that never returns, or a frozen event thread, into a
	 * test failure instead of a hung run.
	 */
	@Test(timeout = 30000)
	public void startBlocksUntilCleanupAlsoForAPanelOpenedFromAnEvent() throws Exception
	{
		// The parent is modeless and the child modal; isModal() and getFrmTitle() are driven by
		// this flag.
		Panel parent = new Panel(false);
		Panel child = new Panel(true);
		List<String> trace = new ArrayList<>();
		parent.onAction = () -> {
			child.start(); // on the event thread: must wait without freezing the UI
			trace.add("child returned");
		};
		// start() runs on its own thread because it is expected to block, which leaves the test
		// thread free to drive and check the UI.
		Thread main = new Thread(parent::start);
		main.start();
		waitShowing(parent);
		// start() is still alive after the window shows, so it is waiting rather than already
		// returned.
		assertTrue(main.isAlive());

		// The click runs on the event thread, so onAction, and the child.start() inside it, run on
		// the event thread too.
		SwingUtilities.invokeLater(() -> ((AbstractButton) parent.button).doClick());
		waitShowing(child);
		// This empty task can finish only if the event thread is free to run it, although the
		// handler that called child.start() has not returned.
		SwingUtilities.invokeAndWait(() -> { }); // the event thread still runs
		assertTrue(trace.isEmpty());

		// Ending the child should let child.start() return inside the parent's handler; the loop
		// then polls until that handler records its entry.
		SwingUtilities.invokeAndWait(child::cleanup);
		while (trace.isEmpty())
			Thread.sleep(20);
		// Only the child ended, so the parent's start() must still be waiting.
		assertTrue(main.isAlive());

		// the close box ends the parent through canCleanup()/cleanup()
		SwingUtilities.invokeAndWait(() -> parent.me().dispatchEvent(new WindowEvent(parent.me(), WindowEvent.WINDOW_CLOSING)));
		// The limited join, followed by the isAlive check, fails the test rather than hanging if
		// the close box does not end start().
		main.join(5000);
		assertFalse(main.isAlive());
		// A window that is no longer displayable has been disposed, not just hidden.
		assertFalse(parent.me().isDisplayable());

		// a panel that closes itself in GXStart (a batch run) returns at once and never shows
		Panel batch = new Panel(false);
		// batch.start() runs on the test thread itself, so a start() that blocked here would hit
		// the timeout.
		batch.onStart = batch::cleanup;
		batch.start();
		assertTrue(batch.cleanedUp);
		assertFalse(batch.me().isShowing());
	}

	@Test(timeout = 30000)
	public void onlyTheUsersChangesRaiseItemEvents() throws Exception
	{
		Panel p = new Panel(false);
		// GXStart fills the combo, selects C, removes it, clears the list and refills it; none of
		// these steps may reach updateAttributes or itemEventDispatch.
		p.onStart = () -> {
			GXComboBox box = (GXComboBox) p.combo.getGXComponent();
			box.addItem("A", "First");
			box.addItem("B", "Second");
			box.addItem("C", "Third");
			p.combo.setValue("C");
			box.removeItem("C");
			box.removeAllItems();
			box.addItem("A", "First");
			box.addItem("B", "Second");
		};
		Thread main = new Thread(p::start);
		main.start();
		waitShowing(p);
		// A setValue from code after the panel is showing must also raise no event, yet still
		// select B.
		SwingUtilities.invokeAndWait(() -> p.combo.setValue("B"));
		assertEquals("", String.join(",", p.trace));
		assertEquals("B", p.combo.getValue());

		// Selecting on the Swing JComboBox directly plays the part of a user pick, unlike setValue
		// on the GUIObjectString.
		JComboBox<?> swing = (JComboBox<?>) p.combo.getGXComponent().getComponent();
		SwingUtilities.invokeAndWait(() -> swing.setSelectedIndex(0)); // as the user picks "First"
		// A user pick is expected to call updateAttributes first and then itemEventDispatch, and
		// both see the new value A.
		assertEquals("update A,item A", String.join(",", p.trace));

		// After cleanup no listener should answer, so the later selection must leave the trace at
		// its two entries.
		SwingUtilities.invokeAndWait(p::cleanup);
		main.join(5000);
		SwingUtilities.invokeAndWait(() -> swing.setSelectedIndex(1));
		assertEquals("no events after cleanup", 2, p.trace.size());
	}

	/**
	 * Polls every 20 ms and reads me() and isShowing() on the event thread through invokeAndWait;
	 * the null check covers a window that does not exist yet, and the one-element array lets the
	 * lambda hand back the result.
	 */
	private static void waitShowing(GXWorkpanel panel) throws Exception
	{
		boolean[] showing = new boolean[1];
		while (!showing[0])
		{
			Thread.sleep(20);
			SwingUtilities.invokeAndWait(() -> showing[0] = panel.me() != null && panel.me().isShowing());
		}
	}

	/** A small panel: a button and a combo. */
	static class Panel extends GXWorkpanel
	{
		private final boolean modal;
		/**
		 * Both hooks default to doing nothing, so each test sets only the ones it needs.
		 */
		Runnable onStart = () -> { };
		Runnable onAction = () -> { };
		IGXButton button;
		GUIObjectString combo;
		final List<String> trace = new ArrayList<>();

		Panel(boolean modal)
		{
			super(-1, null);
			this.modal = modal;
		}

		protected void screen()
		{
			GXPanel form = new GXPanel(this, 0, 0, 200, 100);
			button = UIFactory.getGXButton(form, "&Go", 10, 10, 60, 23, UIFactory.getFont("MS Sans Serif", 0, 8));
			button.addActionListener(this);
			combo = new GUIObjectString(new GXComboBox(form), form, 10, 40, 120, 21, UIFactory.getColor(5),
					UIFactory.getColor(8), UIFactory.getFont("Courier New", 0, 9), true, "AV1Combo");
			combo.addItemListener(this);
			focusManager.setControlList(new IFocusableControl[] { button, combo });
		}

		protected void GXStart() { onStart.run(); }
		protected void actionEventDispatch(Object source) { if (button.isEventSource(source)) onAction.run(); }
		/**
		 * Each entry records the combo value at dispatch time, so the trace shows both the order
		 * and the value, as in "update A,item A".
		 */
		protected void updateAttributes(Object source) { if (combo.isEventSource(source)) trace.add("update " + combo.getValue()); }
		protected void itemEventDispatch(Object source) { if (combo.isEventSource(source)) trace.add("item " + combo.getValue()); }
		protected boolean isModal() { return modal; }
		protected String getFrmTitle() { return modal ? "Child" : "Parent"; }
		protected GXMenuBar getMenuBar() { return ApplicationUI.getDefaultMenuBar(this); }
		protected int getFrmTop() { return 0; }
		protected int getFrmLeft() { return 0; }
		protected int getFrmWidth() { return 200; }
		protected int getFrmHeight() { return 100; }
		protected int getFrmBackground() { return UIFactory.getColor(15); }
		protected int getRefreshTimeout() { return 0; }
		protected int getBorderStyle() { return 3; }
		protected boolean getAutocenter() { return false; }
		/**
		 * The remaining hooks are empty or return false: this panel needs no refresh, variable
		 * transfer, context, key, mouse or menu handling.
		 */
		protected void standAlone() { }
		protected void GXRefresh() { }
		protected void GXRefreshCommand() { }
		protected void setFocusFirst() { setFocus(button, true); }
		protected void VariablesToControls() { }
		protected void ControlsToVariables() { }
		protected void eventNoLevelContext() { }
		protected void eventLevelContext() { }
		protected void eventLevelResetContext() { }
		protected void setCurrentGXCursor(Object source) { }
		protected void gotFocusEventDispatch(Object source) { }
		protected void focusEventDispatch(Object source) { }
		public void initialize() { }
		public void reloadDynamicLists(int id) { }
		public void mouseEventDispatch(Object source, int modifier) { }
		public boolean keyEventDispatch(Object source, int keyCode) { return false; }
		public boolean menuActionPerformed(String action) { return false; }
		public void refreshArray(String array) { }
	}
}
