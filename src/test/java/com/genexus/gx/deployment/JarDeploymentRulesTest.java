/*
 * Builds a jar with JarBuild2 from a single file placed under target, then reads the manifest back
 * to check that Main-Class is the package prefix followed by the main name and that the file's
 * manifest section carries Base64 SHA and MD5 digests of its exact bytes. The file content does
 * not have to be a real class, because only its bytes are hashed.
 */
package com.genexus.gx.deployment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.genexus.ForkedRun;

import java.io.File;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.Vector;
import java.util.jar.Attributes;
import java.util.jar.JarFile;
import java.util.zip.ZipOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** A rule the JAR deployment rests on: the digest manifest. */
public class JarDeploymentRulesTest
{
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void manifestCarriesMainClassAndBase64Digests() throws Exception
	{
		// A relative path under target is used because the manifest section is looked up by the
		// same path string that is handed to jarBuild.
		File dir = new File("target/jarbuild-test/com/app");
		File cls = ForkedRun.write(dir, "umain.class", "not really a class");
		String name = "target/jarbuild-test/com/app/umain.class";
		Vector files = new Vector();
		files.addElement(name);
		File jar = tmp.newFile("client.jar");
		// The prefix "com.app." plus the main "umain" gives the expected Main-Class
		// "com.app.umain".
		JarBuild2.jarBuild(files, jar.getPath(), "umain", "com.app.", null, ZipOutputStream.DEFLATED);
		assertFalse(CabinetTest.isOpen(cls));
		byte[] data = Files.readAllBytes(cls.toPath());
		try (JarFile j = new JarFile(jar))
		{
			assertEquals("com.app.umain", j.getManifest().getMainAttributes().getValue("Main-Class"));
			Attributes a = j.getManifest().getAttributes(name);
			// "SHA" names SHA-1 in the JDK; each expected value is computed here from the bytes on
			// disk and compared with the manifest attribute.
			assertEquals(Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA").digest(data)), a.getValue("SHA-Digest"));
			assertEquals(Base64.getEncoder().encodeToString(MessageDigest.getInstance("MD5").digest(data)), a.getValue("MD5-Digest"));
		}
		// The class file sits outside the temporary folder, so it is deleted by hand.
		cls.delete();
	}
}
