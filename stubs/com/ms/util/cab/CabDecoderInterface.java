/*
 * Stand-in for the Microsoft SDK for Java interface com.ms.util.cab.CabDecoderInterface: the
 * callbacks through which CabDecoder hands out the files of a cabinet. openOutputStream returns
 * where a file's bytes go (null skips the file); closeOutputStream follows each written file.
 */
package com.ms.util.cab;

import java.io.InputStream;
import java.io.OutputStream;

public interface CabDecoderInterface extends CabProgressInterface
{
	InputStream openCabinet(String disk_name, String cabinet_name);

	OutputStream openOutputStream(CabFileEntry entry);

	boolean closeOutputStream(OutputStream os, CabFileEntry entry, boolean success);

	boolean reservedAreaData(int type, byte[] reserved_data, int reserved_data_size, byte[] other_data, int other_data_size);
}
