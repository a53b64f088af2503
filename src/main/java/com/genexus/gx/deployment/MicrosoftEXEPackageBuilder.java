/*
 * Builds a Windows EXE: writes mspack.bat with a copy step and the jexegen command, then copies
 * _msexe.exe to the target name and runs the jexegen command directly.
 */
package com.genexus.gx.deployment;

import com.genexus.GXutil;
import com.genexus.PrivateUtilities;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

class MicrosoftEXEPackageBuilder extends PackageBuilder {

	final static String JEXEGEN_PATH = "jexegen-path";
	final static String MAIN_OBJECT = "main-object";
	
	public void pack() throws IOException {
		// Runs before the command is built, which passes tempFileName to jexegen with an "@"
		// prefix.
		createFileList();

		StringBuffer packStmt = new StringBuffer();
		packStmt
			.append("\"")
			.append(getProperty(JEXEGEN_PATH))
			.append("\"")
			.append(" /MAIN:")
			.append(getProperty(MAIN_OBJECT))
			.append(" /NOLOGO")
			.append(" /BINDTO:")
			.append(getProperty("file-name"))
			.append(" @" + tempFileName);

		// The batch file only records the steps; what runs below is packStmt itself.
		File batchFile = new File("mspack.bat");
		try {
			PrintWriter out = new PrintWriter(new FileWriter(batchFile));
			out.println("copy _msexe.exe " + getProperty("file-name"));
			out.println(packStmt);
			out.close();
		} catch (IOException e) {
			throw new IOException(
				"Error while creating mspack.bat: " + e.getMessage());
		}

		addMessage("Started to build .EXE file ...");
		File exeFile = new File((String) getProperty("file-name"));
		// Any old output is deleted and replaced by a copy of _msexe.exe before the command runs
		// with /BINDTO naming that file.
		exeFile.delete();
		PrivateUtilities.copyFile(new File("_msexe.exe"), exeFile);
		// A failing command throws, but a missing output file is only reported.
		if (!GXutil.shellModal(packStmt.toString()))
			throw new IOException("Error running mspack.bat");
		else if (!new File((String) getProperty("file-name")).exists()) {
			addMessage("Error: EXE file was not created");
			return;
		}
		addMessage("Microsoft EXE built.");
	}
}
