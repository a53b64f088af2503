/*
 * Acts as a user on Swing screens from the test thread. edt runs a call on the event thread, waits
 * for it and passes back its result or its exception; until polls a condition through edt; window
 * and answer wait through until. click and menu only queue the press with invokeLater, because a
 * pressed button may open a modal box that would otherwise block the test thread; the following
 * answer call then finds that box and presses its button.
 */
package com.genexus.gx.deployment;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.function.BooleanSupplier;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

/** What the monitor and transfer tests do as a user: find windows, click, answer message boxes. */
final class MonitorUi
{
	static <T> T edt(Callable<T> c) throws Exception
	{
		// One-slot arrays carry the result and the checked exception out of the lambda so they can
		// be returned or rethrown on the calling thread.
		Object[] out = new Object[1];
		Exception[] err = new Exception[1];
		SwingUtilities.invokeAndWait(() -> {
			try { out[0] = c.call(); } catch (Exception e) { err[0] = e; }
		});
		if (err[0] != null)
			throw err[0];
		// The unchecked cast trusts the caller's type argument; a mismatch shows only where the
		// value is used.
		return (T) out[0];
	}

	static void until(String what, BooleanSupplier test) throws Exception
	{
		// The condition is tested at least once and then every 100 ms until it holds or 20 seconds
		// have passed, which then throws an AssertionError naming what was awaited.
		long end = System.currentTimeMillis() + 20000;
		while (!edt(test::getAsBoolean))
		{
			if (System.currentTimeMillis() > end)
				throw new AssertionError("timed out waiting for " + what);
			Thread.sleep(100);
		}
	}

	/** A showing window whose title is the one given. */
	static Window window(String title) throws Exception
	{
		Window[] w = new Window[1];
		// The window found is kept by assigning it inside the condition.
		until("window " + title, () -> (w[0] = find(title)) != null);
		return w[0];
	}

	static Window find(String title)
	{
		for (Window w : Window.getWindows())
			if (w.isShowing() && title.equals(w instanceof java.awt.Frame ? ((java.awt.Frame) w).getTitle()
					: w instanceof java.awt.Dialog ? ((java.awt.Dialog) w).getTitle() : null))
				return w;
		return null;
	}

	/** Waits for a message box saying text and presses its button (yes: Yes/OK, else No). */
	static void answer(String text, boolean yes) throws Exception
	{
		JOptionPane[] pane = new JOptionPane[1];
		// Every showing JDialog is searched on each poll, and a pane matches only if its message
		// equals the text, so a pane whose message is not that String never matches.
		until("message " + text, () -> {
			for (Window w : Window.getWindows())
				if (w instanceof JDialog && w.isShowing())
					for (JOptionPane p : all((Container) w, JOptionPane.class))
						if (text.equals(p.getMessage()))
							pane[0] = p;
			return pane[0] != null;
		});
		// The label comes from the look and feel so it matches the shown button: a DEFAULT_OPTION
		// pane has only OK, a Yes/No pane has Yes, and yes=false always presses No.
		String label = UIManager.getString(yes ? (pane[0].getOptionType() == JOptionPane.DEFAULT_OPTION ? "OptionPane.okButtonText" : "OptionPane.yesButtonText") : "OptionPane.noButtonText");
		click(pane[0], label);
	}

	/** Clicks the button with this text later on the event thread (its event may open a modal box). */
	static void click(Container in, String text) throws Exception
	{
		// Searched on the event thread; only a showing button with exactly this text counts, and
		// the first one in tree order wins.
		AbstractButton b = edt(() -> {
			for (AbstractButton x : all(in, AbstractButton.class))
				if (text.equals(x.getText()) && x.isShowing())
					return x;
			return null;
		});
		if (b == null)
			throw new AssertionError("no button " + text);
		// A modal box opened by doClick would keep invokeAndWait from returning, so the click is
		// only queued.
		SwingUtilities.invokeLater(b::doClick);
	}

	/** Chooses the menu item with this text from the window's menu bar. */
	static void menu(Window w, String text) throws Exception
	{
		javax.swing.JMenuItem item = edt(() -> {
			// Only JFrame and JDialog are handled; any other window type fails the cast, and a
			// window with no menu bar fails with a null reference.
			javax.swing.JMenuBar bar = w instanceof javax.swing.JFrame ? ((javax.swing.JFrame) w).getJMenuBar() : ((JDialog) w).getJMenuBar();
			for (int i = 0; i < bar.getMenuCount(); i++)
				for (Component c : bar.getMenu(i).getMenuComponents())
					if (c instanceof javax.swing.JMenuItem && text.equals(((javax.swing.JMenuItem) c).getText()))
						return (javax.swing.JMenuItem) c;
			return null;
		});
		if (item == null)
			throw new AssertionError("no menu item " + text);
		SwingUtilities.invokeLater(item::doClick);
	}

	static void close(Window w)
	{
		// The same event a title-bar close sends, so the window's own close handling runs.
		SwingUtilities.invokeLater(() -> w.dispatchEvent(new WindowEvent(w, WindowEvent.WINDOW_CLOSING)));
	}

	/**
	 * Walks the tree depth first and includes nested matches, but does not look into other
	 * windows.
	 */
	static <T> List<T> all(Container c, Class<T> type)
	{
		List<T> found = new ArrayList<>();
		for (Component x : c.getComponents())
		{
			if (type.isInstance(x))
				found.add(type.cast(x));
			if (x instanceof Container)
				found.addAll(all((Container) x, type));
		}
		return found;
	}

	static Thread start(Runnable r)
	{
		Thread t = new Thread(r);
		// A daemon thread keeps a program that never returns from holding the JVM open.
		t.setDaemon(true);
		t.start();
		return t;
	}
}
