/*
 * Writes a string as UTF-8 to a file in a folder and reads a file back as UTF-8 text. Neither
 * method throws an IOException: each prints it and reports failure by value, false for a save and
 * an empty string for a read.
 */
package com.zalvovan.bnsprokr.script.ScriptPlugin;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class IOSaveReadUtil
{
	// 將文字寫入資料夾中的檔案，資料夾不存在則新建
	public boolean SaveFile(String folder, String name, String text)
	{
		File dir = new File(folder);
		// The result of mkdirs is ignored; if the folder still does not exist, the write throws
		// and SaveFile returns false.
		dir.mkdirs();
		try {
			// With the default options of Files.write, an existing file is truncated and replaced,
			// not appended to.
			Files.write(new File(dir, name).toPath(), text.getBytes(StandardCharsets.UTF_8));
			return true;
		} catch (IOException e) {
			e.printStackTrace();
			return false;
		}
	}

	// 讀取檔案的文字，讀不到則回傳空字串
	public String ReadFile(String path)
	{
		try {
			return new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8);
		} catch (IOException e) {
			e.printStackTrace();
			return "";
		}
	}
}
