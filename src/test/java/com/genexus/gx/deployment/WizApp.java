/*
 * Builds a small generated application on disk and, as a forked program, drives the Swing windows
 * of a deployment program by scenario name. create writes model facts, config, an image and a
 * class list, then compiles nine tiny classes with the system compiler. run forks this class's
 * main with the scenario and program class. main starts the program's main on its own thread,
 * answers message boxes on a daemon thread, waits, then plays the scenario. The scenario helpers
 * find showing components by text or type and click or select on the event thread, each followed
 * by a fixed pause, and what they print is what the tests assert on.
 */
package com.genexus.gx.deployment;

import com.genexus.Application;
import com.genexus.ForkedRun;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.tools.ToolProvider;

/**
 * Test support for the wizard and JAR jobs: a generated application (package com.app, model 3,
 * mains umain at <Client> and usrv at srv, an image, a class-list file) and, on the forked side,
 * main(scenario, program class, args...) that starts the program and plays the scenario on its
 * windows, printing what it saw. Message boxes are answered OK and printed as "MSG text".
 */
public class WizApp
{
	/**
	 * remoteCalls becomes REMOTE_CALLS in both client.cfg copies, the one in the working directory
	 * and the one under com/app. MM3.ARI goes in root, one level above app.
	 */
	static File create(File root, int remoteCalls) throws Exception
	{
		File app = new File(root, "app");
		// umain has location '' and usrv has location srv. The tests' printed lists show '' as
		// <Client>.
		ForkedRun.write(root, "MM3.ARI", "pgm_main_i(scr, '1', umain, [11, umain]).", "pgm_main_i(scr, '2', usrv, [11, usrv]).");
		ForkedRun.write(app, "state/state11_3_umain.ari", "current_obj_i(3, scr, '1').", "ij_main_object(umain, umain, '', 'Main menu', 'Call').");
		ForkedRun.write(app, "state/state11_3_usrv.ari", "current_obj_i(3, scr, '2').", "ij_main_object(usrv, usrv, srv, 'Server main', 'Call').");
		String cfg = "[Client]\nPACKAGE=com.app\nGENERATOR_NUM=11\nMODEL_NUM=3\nREMOTE_CALLS=" + remoteCalls;
		ForkedRun.write(app, "client.cfg", cfg);
		ForkedRun.write(app, "com/app/client.cfg", cfg);
		ForkedRun.write(app, "com/app/messages.eng.txt", "x=y");
		ForkedRun.write(app, "images/Logo.gif", "GIF89a");
		ForkedRun.write(app, "classes.lst", "extra1");
		// Each string is a class body after "public class". The chains umain→helper→Helper2 and
		// usrv→srvproc are what the JARs must follow, extra1 is reached only through classes.lst,
		// and broken refers to ghost.
		String[] src = { "GXcfg { }", "umain { void m() { new helper(); } }", "helper { void m() { new Helper2(); } }",
			"Helper2 { }", "usrv { void m() { new srvproc(); } }", "srvproc { }", "extra1 { }",
			"broken { void m() { new ghost(); } }", "ghost { }" };
		List<String> args = new ArrayList<String>();
		args.add("-d");
		args.add(app.getPath());
		// The file name is the text before the first space, e.g. "umain { ... }" gives
		// src/umain.java. write returns the File passed to the compiler.
		for (String s : src)
			args.add(ForkedRun.write(root, "src/" + s.substring(0, s.indexOf(' ')) + ".java", "package com.app; public class " + s).getPath());
		// Classes land under app because of -d. getSystemJavaCompiler is null on a runtime without
		// a compiler, so these tests need a JDK.
		ToolProvider.getSystemJavaCompiler().run(null, null, null, args.toArray(new String[0]));
		// Deleted after compiling, so broken keeps a dependency that cannot be resolved.
		new File(app, "com/app/ghost.class").delete();
		return app;
	}

	static String run(File app, String scenario, String cls, String... args) throws Exception
	{
		// Layout read back by main: WizApp, scenario, program class, then the program's own
		// arguments.
		String[] all = new String[args.length + 3];
		all[0] = WizApp.class.getName();
		all[1] = scenario;
		all[2] = cls;
		System.arraycopy(args, 0, all, 3, args.length);
		return ForkedRun.run(app, all).output;
	}

	public static void main(final String[] a) throws Exception
	{
		// The program runs on its own thread so the scenario can go on while it works; t.join at
		// the end waits for it.
		Thread t = new Thread(() -> {
			try
			{
				String[] args = new String[a.length - 2];
				System.arraycopy(a, 2, args, 0, args.length);
				// Exceptions from the program are printed, not rethrown, so their stack traces end
				// up in the output the tests read.
				Class.forName(a[1]).getMethod("main", String[].class).invoke(null, (Object) args);
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
		});
		t.start();
		// Every 200 ms, scans all windows for showing option panes not yet answered and answers
		// them OK. The UNINITIALIZED_VALUE check makes each box print only once.
		Thread boxes = new Thread(() -> {
			while (true)
			{
				for (Window w : Window.getWindows())
					for (JOptionPane p : all(w, JOptionPane.class))
						if (p.isShowing() && p.getValue() == JOptionPane.UNINITIALIZED_VALUE)
						{
							System.out.println("MSG " + p.getMessage());
							p.setValue(JOptionPane.OK_OPTION);
						}
				pause(200);
			}
		});
		// Daemon, so the endless loop does not keep the JVM alive after the program ends.
		boxes.setDaemon(true);
		boxes.start();
		// Fixed wait for the program's first window; every scenario assumes it is showing by now.
		pause(2500);
		// Names matching no branch, such as "none", play nothing and just wait for the program.
		if (a[0].equals("wizard"))
			wizard((uwizard) Application.realMainProgram);
		else if (a[0].equals("easy"))
		{
			Window w = top();
			pick(w, "srv");
			click(w, "Select location");
			pick(w, "usrv");
			click(w, "Select main");
			click(w, "Finish");
			// Finish opens a new window that top() now returns, while w still refers to the wizard
			// for the later snapshot.
			buildJars(top(), "srv");
			System.out.println("AFTER " + lists(w));
			click(w, "Exit");
		}
		else if (a[0].equals("easyWar"))
		{
			Window w = top();
			pick(w, "srv");
			click(w, "Select location");
			pick(w, "usrv");
			click(w, "Select main");
			click(w, "Finish");
			click(top(), "Build");
			click(top(), "Close");
			click(w, "Exit");
		}
		else if (a[0].equals("easyAll"))
		{
			Window w = top();
			click(w, "Select all locations");
			click(w, "Remove all locations");
			System.out.println("ALL " + lists(w));
			click(w, "Select all locations");
			click(w, "Select all mains");
			click(w, "Remove all mains");
			click(w, "Select all mains");
			System.out.println("ALL " + lists(w));
			click(w, "Finish");
			click(top(), "Exit");
		}
		else if (a[0].equals("saveAs"))
		{
			uwizard p = (uwizard) Application.realMainProgram;
			Window w = top();
			pick(w, "srv");
			click(p.bttbtt11);
			pick(w, "usrv");
			click(p.bttbtt13);
			click(p.bttBnext);
			click(p.bttBnext);
			click(p.chkavTransfer.getGXComponent().getComponent());
			p.edtavTargetdir.setValue("out");
			// invokeLater lets this thread go on to answer the chooser that choose looks for;
			// invokeAndWait would wait for the handler to return first.
			SwingUtilities.invokeLater(p::e37V0Q2);
			pause(1500);
			choose("other.ini");
			click(w, "Exit");
		}
		else if (a[0].equals("build"))
			buildJars(top());
		t.join();
	}

	static void wizard(uwizard p) throws Exception
	{
		Window w = top();
		pick(w, "srv");
		click(p.bttbtt11);
		pick(w, "<Client>");
		click(p.bttbtt11);
		// getGXEnabled values are printed as they are and matched by UwizardTest.
		System.out.println("NEXT " + p.bttBnext.getGXEnabled());
		pick(w, "umain");
		click(p.bttbtt13);
		pick(w, "usrv");
		click(p.bttbtt13);
		System.out.println("NEXT " + p.bttBnext.getGXEnabled() + " FINISH " + p.bttBfinish.getGXEnabled());
		click(p.bttBnext);
		click(p.bttbtt21);
		choose("com/app/broken.class");
		// The Stop button lives in the newest window, not in w.
		click(top(), "Stop");
		System.out.println("HELD " + p.bttBnext.getGXEnabled() + " " + p.bttBfinish.getGXEnabled() + " " + keys(p.lstavObjects));
		pick(w, "com/app/broken.class");
		click(p.bttBtndel);
		click(p.bttBprev);
		pick(w, "usrv");
		click(p.bttbtt12);
		pick(w, "usrv");
		click(p.bttbtt13);
		click(p.bttBnext);
		click(p.bttAddimages);
		choose("images/Logo.gif");
		click(p.chkavAddfrom.getGXComponent().getComponent());
		choose("classes.lst");
		System.out.println("OBJECTS " + keys(p.lstavObjects));
		click(p.bttBnext);
		p.lstavTlocations.setValue("srv");
		// After setting the list value, the handler runs on the event thread and this thread waits
		// for it.
		SwingUtilities.invokeAndWait(p::e32V0Q2);
		click(p.chkavTransfer.getGXComponent().getComponent());
		pick(w, "FTP");
		p.edtavTargetdir.setValue("deploy");
		click(p.bttBnext);
		// Recorded after Next with FTP but no host, where the refusal message is expected to keep
		// the wizard on the same page.
		System.out.println("PAGE " + p.tctrlTab.getActivePage());
		click(p.chkavTransfer.getGXComponent().getComponent());
		p.lstavTlocations.setValue("<Client>");
		SwingUtilities.invokeAndWait(p::e32V0Q2);
		click(p.bttBnext);
		pick(w, "JAR Deployment");
		click(p.bttbtt49);
		click(p.bttBfinish);
		Window jar = top();
		// find compares with equals, so the trailing space is part of the label.
		click(find(jar, AbstractButton.class, "Include client configuration file "));
		buildJars(jar, "srv", "<Client>");
	}

	/** In the JAR Deployment window: moves the locations to the JAR list, builds and exits. */
	static void buildJars(Window w, String... locations) throws Exception
	{
		// Snapshot taken before any location is added.
		System.out.println("JAR " + lists(w));
		for (String location : locations)
		{
			pick(w, location);
			click(w, "add");
		}
		click(w, "Build JAR");
		// Status text is read on the event thread, taking each status bar's first child as a
		// JLabel.
		SwingUtilities.invokeAndWait(() -> all(w, com.genexus.ui.GXStatusBar.class).forEach(b -> System.out.println("STATUS " + ((javax.swing.JLabel) b.getComponent(0)).getText())));
		click(w, "Exit");
	}

	static String keys(com.genexus.ui.GUIObject list)
	{
		// Lists the keys held by the GXComboBox behind the GUI object.
		return java.util.Collections.list(((com.genexus.ui.GXComboBox) list.getGXComponent()).getKeys()).toString();
	}

	/** The items of the showing lists of a window. */
	static List<List<String>> lists(Window w)
	{
		List<List<String>> out = new ArrayList<List<String>>();
		for (JList l : all(w, JList.class))
		{
			List<String> items = new ArrayList<String>();
			// A hidden list still adds an entry, but an empty one, so positions in the snapshot
			// stay fixed. Sorting removes insertion order.
			for (int i = 0; l.isShowing() && i < l.getModel().getSize(); i++)
				items.add(String.valueOf(l.getModel().getElementAt(i)));
			items.sort(null);
			out.add(items);
		}
		return out;
	}

	/**
	 * The last showing window in getWindows order that holds no option pane, or null if none.
	 * Message boxes are skipped because the box thread answers them.
	 */
	static Window top()
	{
		Window top = null;
		for (Window w : Window.getWindows())
			if (w.isShowing() && all(w, JOptionPane.class).isEmpty())
				top = w;
		return top;
	}

	/** A showing component of the type whose text or tool tip is text. */
	static <T extends Component> T find(Window w, Class<T> type, String text)
	{
		// Non-buttons match on type alone. Buttons need equal text or tool tip, and the first
		// match in depth-first order wins.
		for (T c : all(w, type))
			if (c.isShowing() && (!(c instanceof AbstractButton) || text.equals(((AbstractButton) c).getText())
				|| text.equals(((AbstractButton) c).getToolTipText())))
				return c;
		throw new IllegalStateException("not found: " + text);
	}

	/**
	 * Depth-first preorder that includes c itself.
	 */
	static <T> List<T> all(Component c, Class<T> type)
	{
		List<T> out = new ArrayList<T>();
		if (type.isInstance(c))
			out.add(type.cast(c));
		if (c instanceof Container)
			for (Component child : ((Container) c).getComponents())
				out.addAll(all(child, type));
		return out;
	}

	static void click(Window w, String text) throws Exception
	{
		click(find(w, AbstractButton.class, text));
	}

	static void click(Object button) throws Exception
	{
		Component c = (Component) button;
		// A wrapper component is clicked through the first button inside it; get(0) throws if it
		// contains none.
		AbstractButton b = c instanceof AbstractButton ? (AbstractButton) c : all(c, AbstractButton.class).get(0);
		// Queued on the event thread; the 900 ms pause is the only wait for handlers and new
		// windows.
		SwingUtilities.invokeLater(b::doClick);
		pause(900);
	}

	/** Selects the showing list or combo item that starts with text, as a user click does. */
	static void pick(Window w, String text) throws Exception
	{
		// Lists are searched before combos. Matching is by prefix, so "usrv" selects "usrv (Server
		// main)", and the first match wins.
		for (JList l : all(w, JList.class))
			for (int i = 0; l.isShowing() && i < l.getModel().getSize(); i++)
				if (String.valueOf(l.getModel().getElementAt(i)).startsWith(text))
				{
					final int index = i;
					SwingUtilities.invokeAndWait(() -> l.setSelectedIndex(index));
					pause(300);
					return;
				}
		for (JComboBox c : all(w, JComboBox.class))
			for (int i = 0; c.isShowing() && i < c.getItemCount(); i++)
				if (String.valueOf(c.getItemAt(i)).startsWith(text))
				{
					final int index = i;
					SwingUtilities.invokeAndWait(() -> c.setSelectedIndex(index));
					pause(300);
					return;
				}
		throw new IllegalStateException("no item " + text);
	}

	/** Answers the open file dialog with a file of the working directory. */
	static void choose(String name) throws Exception
	{
		// The chooser must sit in the current top window. The relative name resolves against the
		// fork's working directory, the app directory.
		JFileChooser fc = all(top(), JFileChooser.class).get(0);
		File f = new File(name).getAbsoluteFile();
		SwingUtilities.invokeLater(() -> {
			// Both setters are called so choosers in single or multi selection mode see the file.
			fc.setSelectedFiles(new File[] { f });
			fc.setSelectedFile(f);
			fc.approveSelection();
		});
		pause(1500);
	}

	static void pause(long ms)
	{
		// An interrupt just ends the sleep early.
		try
		{
			Thread.sleep(ms);
		}
		catch (InterruptedException e)
		{
		}
	}
}
