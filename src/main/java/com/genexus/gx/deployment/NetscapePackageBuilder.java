/*
 * Signs a JAR: copies the package files to a temporary directory, writes sign.bat with the signing
 * command for the profile directory, certificate, password and output file over firstDirRoot, runs
 * it, then deletes the batch file and the temporary directory.
 */
package com.genexus.gx.deployment;

import com.genexus.GXutil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

class NetscapePackageBuilder extends PackageBuilder {
	final static String PROFILE = "profile";
	final static String SIGN_PATH = "sign-path";
	final static String CERTIFICATE = "certificate";
	final static String PASSWORD = "password";

	public void pack() throws IOException {
		String profile = (String) getProperty(PROFILE);
		// The profile directory is everything before the last backslash, so "C:\p\prefs.js" gives
		// "C:\p". A profile without a backslash makes substring throw.
		String pathprofile = profile.substring(0, profile.lastIndexOf("\\"));

		copyFilesToTempDir();

		StringBuffer signStmt = new StringBuffer();
		signStmt
			.append("\"")
			.append(getProperty(SIGN_PATH))
			.append("\"")
			.append(" -d \"")
			.append(pathprofile)
			.append("\" ")
			.append("-k \"")
			.append(getProperty(CERTIFICATE))
			.append("\" ")
			.append("-p \"")
			.append(getProperty(PASSWORD))
			.append("\" ")
			.append("-Z \"")
			.append(getProperty("file-name"))
			.append("\" ")
			.append("-c9 ")
			.append(firstDirRoot)
			.append(" > output");

		File sign = new File("sign.bat");
		try {
			FileOutputStream fos = new FileOutputStream(sign);
			try {
				fos.write(signStmt.toString().getBytes());
			} finally {
				fos.close();
			}
		} catch (IOException e) {
			throw new IOException(
				"Error while creating sign.bat: " + e.getMessage());
		}

		addMessage("Netscape package signing started ...");
		if (!GXutil.shellModal("sign.bat"))
			throw new IOException("Error running sign.bat");
		else if (!new File((String) getProperty("file-name")).exists()) {
			addMessage("Error: JAR file was not created");
			return;
		}
		// A failed delete only adds a warning; the temporary directory is still removed.
		if (!sign.delete())
			addMessage("Warning : can't delete " + sign.getName());

		removeTempDir();	
			
		addMessage("Netscape package signing finished.");
	}

}
