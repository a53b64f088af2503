/*
 * Builds a minimal kb/app layout with client.cfg, MM3.ARI one level up and per-object state files.
 * ARILoader, this class's main and PrologParser are then run in forked JVMs inside it, and the
 * tests check the output and ARI.rpt. The fixture has exactly one call whose callee is absent,
 * which the diagnosis runs report as their single warning. objectTypeFollowsTheFileName calls
 * ObjectDependency directly and needs no files.
 */
package com.genexus.gx.deployment.prolog;

import static org.junit.Assert.*;

import com.genexus.ForkedRun;

import java.io.File;
import java.nio.file.Files;
import java.util.Enumeration;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * ARILoader and PrologParser run as programs in a generated application's directory
 * (kb/app: client.cfg, ../MM3.ARI, state/state11_3_*.ari).
 */
public class ARILoaderTest
{
	@Rule public TemporaryFolder tmp = new TemporaryFolder();
	private File app;

	@Before
	public void makeApplication() throws Exception
	{
		app = new File(tmp.getRoot(), "kb/app");
		ForkedRun.write(app, "client.cfg", "[Client]", "GENERATOR_NUM=11", "MODEL_NUM=3", "PACKAGE=com.app");
		ForkedRun.write(app, "../MM3.ARI",
			"pgm_main_i(proc,'5','pamain',[11,amain]).",
			"",
			"pgm_parm_i(proc,'6',bsub).");
		// amain calls bsub (1,6), which exists, and an object with id 7, which does not
		ForkedRun.write(app, "state/state11_3_amain.ari",
			"current_obj_i(x,proc,'5').",
			"ij_object_dependency(amain,[amain,util],[],[],'5').",
			"ij_main_object(amain,amain,'','Main program','').",
			"called_program_i(1,5,1,6).",
			"called_program_i(1,5,1,7).");
		ForkedRun.write(app, "state/state11_3_bsub.ari",
			"current_obj_i(x,proc,'6').",
			"",
			"ij_object_dependency(bsub,[bsub],[],[],'6').");
	}

	private String report() throws Exception
	{
		// ARI.rpt is written into app by the diagnosis runs.
		return new String(Files.readAllBytes(new File(app, "ARI.rpt").toPath()));
	}

	@Test(timeout = 60000)
	public void diagnosisReportsTheMissingCallee() throws Exception
	{
		ForkedRun run = ForkedRun.run(app, ARILoader.class.getName());
		// Warnings still end with exit code 0.
		assertEquals(run.output, 0, run.exitCode);
		assertTrue(run.output, run.output.contains("1 warnings issued. See ARI.rpt"));
		String rpt = report();
		assertTrue(rpt, rpt.contains("'Called_Program_i [1,5]' seems to be invalid: callee with Id 1,7 not found"));
		// The same call is reported twice, by id and by class path, the path built from PACKAGE
		// com.app.
		assertTrue(rpt, rpt.contains("'Called_Program_i [com/app/amain.class]' seems to be invalid: callee with Id 1,7 not found"));
		// Every object in the fixture gets a known type.
		assertFalse(rpt, rpt.contains("Unknown ObjectType"));
	}

	@Test(timeout = 60000)
	public void flatStopsAfterTheFlatCheck() throws Exception
	{
		// /flat limits the run to the flat check, so the full check message must be absent.
		ForkedRun run = ForkedRun.run(app, ARILoader.class.getName(), "/flat");
		assertEquals(run.output, 0, run.exitCode);
		assertTrue(run.output, run.output.contains("1 warnings issued."));
		assertFalse(run.output, run.output.contains("Performing a full check"));
		assertTrue(report().contains("FlatCheck 'Object with id: 1,7 referenced 1 times not found"));
	}

	@Test(timeout = 60000)
	public void oldAriModeLoadsTheMainObject() throws Exception
	{
		// -DloadOldAris comes before the class name, so it reaches the forked JVM as a system
		// property.
		ForkedRun run = ForkedRun.run(app, "-DloadOldAris", ARILoaderTest.class.getName());
		// The whole output must be exactly this line; amain's '' location prints as <Client>.
		assertEquals(run.output, "amain at <Client>: Main program\n", run.output);
	}

	@Test(timeout = 60000)
	public void missingStateDirectoryIsReported() throws Exception
	{
		// The state directory is removed entirely; the failure must be reported while the exit
		// code stays 0.
		for (File f : new File(app, "state").listFiles())
			f.delete();
		new File(app, "state").delete();
		ForkedRun run = ForkedRun.run(app, ARILoaderTest.class.getName());
		assertEquals(run.output, 0, run.exitCode);
		assertTrue(run.output, run.output.contains("IOException in ARILoader.loadARI: Cannot list the state directory state\n"));
	}

	/** Prints the main objects ARILoader finds, for oldAriModeLoadsTheMainObject. */
	public static void main(String[] args)
	{
		com.genexus.Application.init(com.genexus.gx.deployment.GXcfg.class);
		for (Enumeration<MainObject> e = ARILoader.getMainObjects(); e.hasMoreElements();)
		{
			MainObject main = e.nextElement();
			System.out.println(main.getName() + " at " + main.getLocation() + ": " + main.getDescription());
		}
	}

	@Test(timeout = 60000)
	public void dumpPrintsTheArgumentsOfEachFact() throws Exception
	{
		// PrologParser's main prints each argument on its own line, flattening the list and
		// dropping the quotes. flag_i has no arguments and adds nothing.
		ForkedRun.write(app, "../sm11_3.ari", "obj_i(tcust,'Customer, all',[a,'b c']).", "", "flag_i.");
		ForkedRun run = ForkedRun.run(app, PrologParser.class.getName());
		assertEquals("tcust\nCustomer, all\na\nb c\n", run.output);
	}

	@Test
	public void objectTypeFollowsTheFileName()
	{
		// Types come from the class name, with the second argument used for names like tcust_bc
		// and pfoo: gxuprint gives 14, gxcfg and c1234 give -2, tcust_bc with "trn" gives 1000,
		// and pfoo with "proc" gives 1.
		assertEquals(14, ObjectDependency.getObjectType("com/app/gxuprint.class", null));
		assertEquals(-2, ObjectDependency.getObjectType("com/app/gxcfg.class", null));
		assertEquals(-2, ObjectDependency.getObjectType("com/app/c1234.class", null));
		assertEquals(1000, ObjectDependency.getObjectType("com/app/tcust_bc.class", "trn"));
		assertEquals(1, ObjectDependency.getObjectType("com/app/pfoo.class", "proc"));
	}
}
