/*
 * Builds an enterprise archive and a web archive from a sample application made by PkgApp, with
 * deployment.ini settings, and checks the messages the run prints and the archives it produces.
 * The EAR test expects a first message asking for an application name, then MyApp.ear built and
 * copied to TargetDir with the war, EJB jar, libraries and extra war inside. The wizard test runs
 * the WAR screen, which shows the configured name and rejects an empty one, then builds shop.war
 * and saves the new name.
 */
package com.genexus.gx.deployment;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class EARDeploymentTest
{
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test(timeout = 180000)
	public void weardeplBuildsTheEarAndCopiesIt() throws Exception
	{
		File root = tmp.getRoot();
		File app = PkgApp.create(root, 12);
		String lib = new File(root, "lib/gxlib.jar").getPath();
		// TransferFiles=1 with TargetDir sends the ear to the deployed folder; one library is
		// named with a path and one bare.
		PkgApp.write(new File(app, "deployment.ini"), "[General]\nSelectedMains0obj=umain\nSelectedMains0dsc=umain\n"
			+ "[Ear Deployment]\nEARDescription=Test application\nLibraries0obj=" + lib + "\nLibraries0dsc=" + lib + "\n"
			+ "Libraries1obj=plain.jar\nAdditional WARs0obj=extra.war\n"
			+ "[Ejb Deployment]\nEJBName=MyEjb\n[War Deployment - <Client>]\nContainerName=MyWeb\n"
			+ "[<Client>]\nTransferFiles=1\nTransferType=C\nTargetDir=" + new File(root, "deployed") + "\n");
		// libraries and WARs named without a directory are in the working directory
		PkgApp.write(new File(app, "plain.jar"), "");
		PkgApp.write(new File(app, "extra.war"), "");
		String out = PkgApp.run(app, "weardepl");
		// (?s) lets .* span lines, while [^\n]* keeps the match on the MSG1 line.
		assertTrue(out, out.matches("(?s).*MSG1=[^\n]*You must set an Enterprise Application name.*"));
		assertTrue(out, out.matches("(?s).*MSG2=[^\n]*MyApp.ear built.*"));
		try (ZipFile ear = new ZipFile(new File(root, "deployed/MyApp.ear")))
		{
			for (String e : new String[] {"MyWeb.war", "MyEjb.jar", "gxlib.jar", "GXClassR.zip", "META-INF/application.xml", "plain.jar", "extra.war"})
				assertNotNull(e, ear.getEntry(e));
			ZipInputStream ejb = new ZipInputStream(ear.getInputStream(ear.getEntry("MyEjb.jar")));
			boolean descriptor = false, bean = false;
			for (ZipEntry e; (e = ejb.getNextEntry()) != null;)
			{
				// the descriptor is the content of ejb-jarAUX.xml
				descriptor |= e.getName().equals("META-INF/ejb-jar.xml") && new String(ejb.readAllBytes()).contains("<assembly-descriptor/>");
				bean |= e.getName().equals("com/app/ejbmainBean.class");
				// no server named: the working directory does not go under META-INF
				assertTrue(e.getName(), !e.getName().equals("META-INF/web.xml") && !e.getName().equals("META-INF/deployment.ini"));
			}
			// Both the descriptor and the bean class must be in the EJB jar.
			assertTrue(descriptor && bean);
		}
	}

	@Test(timeout = 180000)
	public void wizardWarDeploymentScreenSetsTheNameAndLeavesTheWar() throws Exception
	{
		File app = PkgApp.create(tmp.getRoot(), 12);
		PkgApp.write(new File(app, "deployment.ini"), "[War Deployment - <Client>]\nContainerName=MyWeb\n");
		String out = PkgApp.run(app, "wizard", uwardepl.class.getName());
		assertTrue(out, out.contains("SHOWN=MyWeb\n"));
		assertTrue(out, out.matches("(?s).*MSG1=[^\n]*Error: You must set a Web Application name.*"));
		assertTrue(out, out.matches("(?s).*MSG2=[^\n]*shop.war built.*"));
		// The entered name is written back to deployment.ini.
		assertTrue(new String(Files.readAllBytes(new File(app, "deployment.ini").toPath())).contains("ContainerName=shop"));
		try (ZipFile war = new ZipFile(new File(app, "shop.war")))
		{
			assertNotNull(out, war.getEntry("WEB-INF/web.xml"));
			assertNotNull(war.getEntry("WEB-INF/classes/com/app/umain.class"));
			assertNotNull(war.getEntry("WEB-INF/classes/com/app/uhelper.class"));
			// The war holds the client classes but not the EJB bean class.
			assertNull(war.getEntry("WEB-INF/classes/com/app/ejbmainBean.class"));
		}
	}
}
