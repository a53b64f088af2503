/*
 * Reads the seven keys of one location's section into fields when constructed, lets the setters
 * change those fields in memory, and writes all seven back with saveINI. Changes made through the
 * setters reach the IniFile only when saveINI is called, and a missing key takes the default given
 * in the constructor.
 */
package com.genexus.gx.deployment;

import com.genexus.util.IniFile;

/**
 * Transfer options of one location, kept in that location's own section of the configuration ini
 * (beside the ExtraFile/ExtraBMP/FileLst/FromFile keys LocationClasses writes). Transfer type "C"
 * copies to a directory and "F" sends by FTP.
 */
public class TransferOptions
{
	private static final String TRANSFER_FILES = "TransferFiles";
	private static final String LOCATION_FILE_NAME = "LocationFileName";
	private static final String TRANSFER_TYPE = "TransferType";
	private static final String TARGET_DIR = "TargetDir";
	private static final String FTP_HOST = "FTPHost";
	private static final String FTP_USER = "FTPUser";
	private static final String FTP_PASSWORD = "FTPPassword";

	private IniFile ini;
	private String location;
	private byte transferFiles;
	private String locationFileName;
	private String transferType;
	private String targetDir;
	private String ftpHost;
	private String ftpUser;
	private String ftpPassword;

	public TransferOptions(IniFile ini, String location)
	{
		this.ini = ini;
		this.location = location;
		try
		{
			// A missing key gives "0", and trim accepts " 1 ". A value that is not a byte, such as
			// "abc" or "300", falls back to 0 instead of failing the constructor.
			transferFiles = Byte.parseByte(ini.getProperty(location, TRANSFER_FILES, "0").trim());
		}
		catch (NumberFormatException e)
		{
			transferFiles = 0;
		}
		locationFileName = ini.getProperty(location, LOCATION_FILE_NAME, "");
		// A location with no TransferType key defaults to "C", the directory copy.
		transferType = ini.getProperty(location, TRANSFER_TYPE, "C");
		targetDir = ini.getProperty(location, TARGET_DIR, "");
		ftpHost = ini.getProperty(location, FTP_HOST, "");
		ftpUser = ini.getProperty(location, FTP_USER, "");
		ftpPassword = ini.getProperty(location, FTP_PASSWORD, "");
	}

	public void saveINI()
	{
		// The byte is written in decimal, so 1 is stored as "1" and parsed back to 1 by the
		// constructor.
		ini.setProperty(location, TRANSFER_FILES, "" + transferFiles);
		ini.setProperty(location, LOCATION_FILE_NAME, locationFileName);
		ini.setProperty(location, TRANSFER_TYPE, transferType);
		ini.setProperty(location, TARGET_DIR, targetDir);
		ini.setProperty(location, FTP_HOST, ftpHost);
		ini.setProperty(location, FTP_USER, ftpUser);
		ini.setProperty(location, FTP_PASSWORD, ftpPassword);
	}

	/**
	 * Lets the setters take null: it becomes "", so saveINI never hands null to setProperty.
	 */
	private static String notNull(String value)
	{
		return (value == null) ? "" : value;
	}

	public byte getTransferFiles()
	{
		return transferFiles;
	}

	public void setTransferFiles(byte transferFiles)
	{
		this.transferFiles = transferFiles;
	}

	public String getLocationFileName()
	{
		return locationFileName;
	}

	public void setLocationFileName(String locationFileName)
	{
		// Setters trim what they store, so " dir " becomes "dir". Values read by the constructor
		// are kept exactly as the ini gives them.
		this.locationFileName = notNull(locationFileName).trim();
	}

	public String getTransferType()
	{
		return transferType;
	}

	public void setTransferType(String transferType)
	{
		this.transferType = notNull(transferType).trim();
	}

	public String getTargetDir()
	{
		return targetDir;
	}

	public void setTargetDir(String targetDir)
	{
		this.targetDir = notNull(targetDir).trim();
	}

	public String getFTPHost()
	{
		return ftpHost;
	}

	public void setFTPHost(String ftpHost)
	{
		this.ftpHost = notNull(ftpHost).trim();
	}

	public String getFTPUser()
	{
		return ftpUser;
	}

	public void setFTPUser(String ftpUser)
	{
		this.ftpUser = notNull(ftpUser).trim();
	}

	public String getFTPPassword()
	{
		return ftpPassword;
	}

	public void setFTPPassword(String ftpPassword)
	{
		// Only the password is not trimmed, so leading or trailing spaces stay part of it.
		this.ftpPassword = notNull(ftpPassword);
	}
}
