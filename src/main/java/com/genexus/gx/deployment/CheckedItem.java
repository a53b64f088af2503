/*
 * Holds a file's name, its name inside a zip, its size and its checksum; the zip name falls back
 * to the file name when it is null or not given.
 */
package com.genexus.gx.deployment;

class CheckedItem
{
	private String fileName;
	private String fileNameInZip;
	public int getFileSize() {
		return fileSize;
	}
	public String getFileNameInZip() {
		return fileNameInZip;
	}
	public long getChecksum() {
		return checksum;
	}
	private int fileSize;
	private long checksum;
	
	public CheckedItem(String fileName, String fileNameInZip, int fileSize, long checksum)
	{
		this.fileName = fileName;
		this.fileSize = fileSize;
		this.checksum = checksum;
		this.fileNameInZip = fileNameInZip;
		if (this.fileNameInZip == null)
		{
			this.fileNameInZip = fileName;
		}
	}

	public CheckedItem(String fileName, int fileSize, long checksum)
	{
		this.fileName = fileName;
		this.fileSize = fileSize;
		this.checksum = checksum;
		this.fileNameInZip = fileName;
	}

	public String getFileName() {
		return fileName;
	}
}
