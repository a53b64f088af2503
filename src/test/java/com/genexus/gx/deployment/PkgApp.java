/*
 * Sets up a generated application for the EXE, EAR and WAR jobs and runs those jobs in a forked
 * JVM, because the tools work on the current directory. create writes the model files (MM1.ARI and
 * state .ari files), compiles small com.app sources and writes the descriptors, the _msexe.exe
 * stub and lib/gxlib.jar. run starts this class's main in the application directory and returns
 * everything it printed. main picks a scenario from args[0]: "netscape" packs with
 * NetscapePackageBuilder, "wizard" creates the processor class named in args[1] and drives its
 * window, and any other name is the simple name of a wrapper class in this package whose main is
 * started and clicked through. The KEY= lines it prints are what the tests match.
 */
package com.genexus.gx.deployment;

import static org.junit.Assert.fail;

import com.genexus.Application;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

/**
 * Test support for the EXE/EAR/WAR jobs: a generated application (package com.app, model 1) in a
 * temporary directory, and the jobs started in it in a forked JVM, since the tools work on the
 * working directory. The forked side runs main() with a scenario name and prints what it saw.
 */
public class PkgApp
{
	/** Creates the model (MM1.ARI, state files) and the application under root; returns the application directory. */
	static File create(File root, int generator) throws Exception
	{
		// Generator 11 gives root/app and root/app/state; any other number gives root/web/app and
		// root/web/state.
		File app = new File(root, generator == 11 ? "app" : "web/app");
		File state = new File(root, generator == 11 ? "app/state" : "web/state");
		new File(app, "com/app").mkdirs();
		state.mkdirs();
		// MM1.ARI lists two mains, umain and aejbmain, each tagged with the generator number.
		write(new File(root, "MM1.ARI"), "pgm_main_i(web, 1, umain, [" + generator + ", umain]).\n"
			+ "pgm_main_i(proc, 2, aejbmain, [" + generator + ", aejbmain]).\n");
		// State files are named state<generator>_1_<main>.ari, for example state11_1_umain.ari.
		write(new File(state, "state" + generator + "_1_umain.ari"), "ij_main_object(umain, umain, '', 'Client main', 'Call').\n");
		write(new File(state, "state" + generator + "_1_aejbmain.ari"), "ij_main_object(aejbmain, aejbmain, '<EJB>', 'EJB main', 'EJB').\n");
		String cfg = "[Client]\nPACKAGE=com.app\nMODEL_NUM=1\nGENERATOR_NUM=" + generator + "\n";
		write(new File(app, "client.cfg"), cfg);
		// The same settings are written a second time inside the package directory; that copy is
		// the one inc-cfg "S" adds to a jar.
		write(new File(app, "com/app/client.cfg"), cfg);
		// umain creates a uhelper, and ejbmainBean uses it too, so jobs that follow references
		// have more than one class to collect.
		String[][] sources = {
			{"umain", "public class umain { public static void main(String[] a) { new uhelper(); } }"},
			{"uhelper", "public class uhelper { }"},
			{"GXcfg", "public class GXcfg { }"},
			{"ejbmainHome", "public interface ejbmainHome { ejbmain create(); }"},
			{"ejbmain", "public interface ejbmain { void execute(); }"},
			{"ejbmainBean", "public class ejbmainBean { public void execute() { new uhelper(); } }"}};
		List<String> files = new ArrayList<String>();
		for (String[] s : sources)
		{
			File f = new File(app, "com/app/" + s[0] + ".java");
			write(f, "package com.app; " + s[1]);
			files.add(f.getPath());
		}
		// "-d app" comes first so the classes land in app/com/app; the compiler's result code is
		// not checked, and with null streams it writes to the process's own streams.
		files.addAll(0, Arrays.asList("-d", app.getPath()));
		javax.tools.ToolProvider.getSystemJavaCompiler().run(null, null, null, files.toArray(new String[0]));
		write(new File(app, "_msexe.exe"), "MZ placeholder\n");
		String bean = "<ejb-jar><enterprise-beans><session><ejb-name>aejbmain</ejb-name><home>com.app.ejbmainHome</home>"
			+ "<remote>com.app.ejbmain</remote><ejb-class>com.app.ejbmainBean</ejb-class><session-type>Stateless</session-type>"
			+ "<transaction-type>Container</transaction-type></session></enterprise-beans>";
		write(new File(app, "ejb-jar.xml"), "<?xml version=\"1.0\"?>\n" + bean + "</ejb-jar>\n");
		write(new File(app, "ejb-jarAUX.xml"), "<?xml version=\"1.0\"?>\n" + bean + "<assembly-descriptor/></ejb-jar>\n");
		write(new File(app, "application.xml"), "<?xml version=\"1.0\"?>\n<application><display-name>App</display-name></application>\n");
		write(new File(app, "web.xml"), "<?xml version=\"1.0\"?>\n<web-app><display-name>App</display-name></web-app>\n");
		// An empty file with the zip name, not a valid archive.
		write(new File(app, "GXClassR.zip"), "");
		new File(root, "lib").mkdirs();
		ZipOutputStream lib = new ZipOutputStream(new FileOutputStream(new File(root, "lib/gxlib.jar")));
		lib.putNextEntry(new ZipEntry("lib.txt"));
		lib.close();
		return app;
	}

	static void write(File f, String text) throws Exception
	{
		Files.write(f.toPath(), text.getBytes("ISO-8859-1"));
	}

	/** Runs a scenario of main() in dir; returns what it printed. */
	static String run(File dir, String... args) throws Exception
	{
		// The fork gets the test JVM's class path, so it sees the compiled test classes and the
		// deployment code.
		List<String> cmd = new ArrayList<String>(Arrays.asList(System.getProperty("java.home") + "/bin/java", "-cp",
			System.getProperty("java.class.path"), PkgApp.class.getName()));
		cmd.addAll(Arrays.asList(args));
		Process p = new ProcessBuilder(cmd).directory(dir).redirectErrorStream(true).start();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// A separate reader drains the output while the process runs, so a full pipe cannot stall
		// it, and the text read so far is still there on timeout.
		Thread reader = new Thread(() -> { try (InputStream in = p.getInputStream()) { in.transferTo(out); } catch (Exception e) { } });
		reader.start();
		// After 120 seconds the process is killed and the test fails with whatever it had printed.
		if (!p.waitFor(120, TimeUnit.SECONDS))
		{
			p.destroyForcibly();
			reader.join(5000);
			fail("timed out: " + out);
		}
		reader.join(5000);
		return out.toString();
	}

	public static void main(String[] args) throws Exception
	{
		String scenario = args[0];
		if (scenario.equals("netscape"))
		{
			Application.init(GXcfg.class);
			NetscapePackageBuilder builder = new NetscapePackageBuilder();
			Vector files = new Vector(Arrays.asList("com/app/umain.class", "com/app/uhelper.class"));
			builder.setProperty("file-list", files);
			builder.setProperty("inc-cfg", "S");
			builder.setProperty("file-name", "app.jar");
			// The builder takes the directory of this profile path for the -d argument of
			// sign.bat.
			builder.setProperty("profile", "C:\\certs\\key3.db");
			builder.setProperty("sign-path", "signtool");
			builder.setProperty("certificate", "MyCert");
			builder.setProperty("password", "pw");
			try
			{
				builder.pack();
			}
			catch (java.io.IOException e)
			{
				// Failures of pack, such as sign.bat not running, are printed as ERR= and not
				// thrown, so the exit code stays 0.
				System.out.println("ERR=" + e.getMessage());
			}
			// Ends the JVM directly, even if other threads are still running.
			System.exit(0);
		}
		if (scenario.equals("wizard"))
		{
			// What the wizard does for the selected main before Finish, and how Finish runs a
			// processor (DWizardTabOutput.executeProcess).
			Application.init(GXcfg.class);
			// Registers umain as a main of the <Client> location before the processor is created.
			LocationClasses.getLocationClasses("<Client>").addMain("umain");
			Object processor = Class.forName(args[1]).getDeclaredConstructor().newInstance();
			// process shows its window and runs on its own thread, so this thread can wait for the
			// window and press its buttons.
			Thread t = new Thread(() -> { try { processor.getClass().getMethod("process").invoke(processor); } catch (Exception e) { e.printStackTrace(); } });
			t.start();
			if (processor instanceof umsexe)
			{
				umsexe u = (umsexe) processor;
				Window w = waitWindow();
				onEdt(() -> System.out.println("MAINS=" + items(w)));
				// The first Build uses a path that does not exist, so MSG1 holds the error; the
				// real jexegen path from args[2] is set only after that message is read.
				onEdt(() -> { u.edtavPath.setValue("/nonexistent/jexegen.exe"); u.cmbavMain.setValue("umain"); u.chkavInccfg.setValue("S"); });
				click(w, "Build");
				// Newlines become '|' so each message stays on one output line for the tests'
				// [^\n]* patterns.
				onEdt(() -> { System.out.println("MSG1=" + u.edtavMensaje.getValue().replace('\n', '|'));
					u.edtavPath.setValue(args[2]); });
				click(w, "Build");
				onEdt(() -> System.out.println("MSG2=" + u.edtavMensaje.getValue().replace('\n', '|')));
				click(w, "Exit");
			}
			if (processor instanceof uwardepl)
			{
				Window w = waitWindow();
				JTextComponent name = topEdit(w);
				// The name field is shown, then cleared before the first Build and set to "shop"
				// before the second, so MSG1 and MSG2 cover an empty and a filled name.
				onEdt(() -> { System.out.println("SHOWN=" + name.getText()); name.setText(""); });
				click(w, "Build");
				onEdt(() -> { System.out.println("MSG1=" + texts(w)); name.setText("shop"); });
				click(w, "Build");
				onEdt(() -> System.out.println("MSG2=" + texts(w)));
				click(w, "Close");
			}
			t.join(30000);
			System.exit(0);
		}
		// a w* wrapper started as a user starts it
		new Thread(() -> { try { Class.forName(PkgApp.class.getPackage().getName() + "." + scenario).getMethod("main", String[].class).invoke(null, (Object) new String[0]); } catch (Exception e) { e.printStackTrace(); } }).start();
		Window w = waitWindow();
		onEdt(() -> System.out.println("SHOWN=" + texts(w) + " " + items(w)));
		if (scenario.equals("weardepl"))
		{
			click(w, "Build");
			onEdt(() -> { System.out.println("MSG1=" + texts(w));
				// The first Build runs with whatever name the screen showed, the second with
				// "MyApp".
				topEdit(w).setText("MyApp"); });
			click(w, "Build");
			onEdt(() -> System.out.println("MSG2=" + texts(w)));
		}
		if (scenario.equals("wmsexe"))
			click(w, "Build");
		click(w, "Exit");
		Thread.sleep(1000);
		System.exit(0);
	}

	static Window waitWindow() throws Exception
	{
		// Polls about 30 seconds (300 times 100 ms) for the first showing window that has any
		// button.
		for (int i = 0; i < 300; i++)
		{
			for (Window w : Window.getWindows())
				if (w.isShowing() && !find(w, AbstractButton.class).isEmpty())
					return w;
			Thread.sleep(100);
		}
		throw new IllegalStateException("no window");
	}

	static void onEdt(Runnable r) throws Exception
	{
		SwingUtilities.invokeAndWait(r);
	}

	/**
	 * The button is searched off the event thread and pressed with invokeAndWait, so this returns
	 * only after the action handler finishes; the first match wins, shown or not.
	 */
	static void click(Window w, String text) throws Exception
	{
		for (AbstractButton b : find(w, AbstractButton.class))
			if (text.equals(b.getText()))
			{
				onEdt(b::doClick);
				return;
			}
		throw new IllegalStateException("no button " + text);
	}

	/** The name field: the topmost edit of the screen. */
	static JTextComponent topEdit(Window w)
	{
		// Picks the text component with the smallest screen y; getLocationOnScreen needs the
		// components to be showing, and a screen without text components fails on get().
		return find(w, JTextComponent.class).stream().min((a, b) -> a.getLocationOnScreen().y - b.getLocationOnScreen().y).get();
	}

	/**
	 * Text fields come first, then every selected button prefixed with "[x]", so a checked box
	 * shows as, for example, "[x]Include".
	 */
	static String texts(Window w)
	{
		List<String> out = new ArrayList<String>();
		for (JTextComponent t : find(w, JTextComponent.class))
			out.add(t.getText().replace('\n', '|'));
		for (AbstractButton b : find(w, AbstractButton.class))
			if (b.isSelected())
				out.add("[x]" + b.getText());
		return out.toString();
	}

	/**
	 * Lists every combo's items in order and marks the selected one with "*", so a lone selected
	 * umain gives "[umain*]".
	 */
	static String items(Window w)
	{
		List<String> out = new ArrayList<String>();
		for (JComboBox c : find(w, JComboBox.class))
			for (int i = 0; i < c.getItemCount(); i++)
				out.add(String.valueOf(c.getItemAt(i)) + (c.getSelectedIndex() == i ? "*" : ""));
		return out.toString();
	}

	/**
	 * Depth-first search of the whole component tree, the same walk as MonitorUi.all.
	 */
	static <T> List<T> find(Container c, Class<T> type)
	{
		List<T> out = new ArrayList<T>();
		for (Component child : c.getComponents())
		{
			if (type.isInstance(child))
				out.add(type.cast(child));
			if (child instanceof Container)
				out.addAll(find((Container) child, type));
		}
		return out;
	}
}
