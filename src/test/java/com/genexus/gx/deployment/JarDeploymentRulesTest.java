package com.genexus.gx.deployment;

import static org.junit.Assert.assertEquals;

import com.genexus.ForkedRun;
import com.genexus.util.IniFile;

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

/** Rules the JAR deployment rests on: the digest manifest and the per-location transfer options. */
public class JarDeploymentRulesTest
{
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void manifestCarriesMainClassAndBase64Digests() throws Exception
	{
		File dir = new File("target/jarbuild-test/com/app");
		File cls = ForkedRun.write(dir, "umain.class", "not really a class");
		String name = "target/jarbuild-test/com/app/umain.class";
		Vector files = new Vector();
		files.addElement(name);
		File jar = tmp.newFile("client.jar");
		JarBuild2.jarBuild(files, jar.getPath(), "umain", "com.app.", null, ZipOutputStream.DEFLATED);
		byte[] data = Files.readAllBytes(cls.toPath());
		try (JarFile j = new JarFile(jar))
		{
			assertEquals("com.app.umain", j.getManifest().getMainAttributes().getValue("Main-Class"));
			Attributes a = j.getManifest().getAttributes(name);
			assertEquals(Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA").digest(data)), a.getValue("SHA-Digest"));
			assertEquals(Base64.getEncoder().encodeToString(MessageDigest.getInstance("MD5").digest(data)), a.getValue("MD5-Digest"));
		}
		cls.delete();
	}

	@Test
	public void transferOptionsAreKeptInTheLocationSection() throws Exception
	{
		File f = new File(tmp.getRoot(), "deployment.ini");
		IniFile ini = new IniFile(f.getPath());
		TransferOptions o = new TransferOptions(ini, "srv");
		assertEquals("", o.getFTPHost() + o.getFTPUser() + o.getFTPPassword() + o.getTargetDir() + o.getLocationFileName());
		o.setTransferFiles((byte) 1);
		o.setTransferType("F");
		o.setFTPHost("localhost");
		o.setLocationFileName("server");
		o.saveINI();
		ini.save();
		TransferOptions back = new TransferOptions(new IniFile(f.getPath()), "srv");
		assertEquals(1, back.getTransferFiles());
		assertEquals("F localhost server", back.getTransferType() + " " + back.getFTPHost() + " " + back.getLocationFileName());
		assertEquals(0, new TransferOptions(new IniFile(f.getPath()), "<Client>").getTransferFiles());
	}
}
