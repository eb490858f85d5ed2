/*
 * Stores settings as one plain-text file per key under the app's folder on external storage, in
 * the subfolders String, boolean and int according to value type. Each typed write turns the value
 * into text and passes it to writeString, which creates any missing folders and the file before
 * overwriting it. Each typed read goes through readString and parses the text, falling back to the
 * caller's default when the file cannot be read.
 */
package obvenex.sc.Help;

import android.os.Environment;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;

public class Shared
{
	/**
	 * Built once when the class loads, from the external storage path at that moment.
	 */
	public static String DataPath = Environment.getExternalStorageDirectory().getPath() + "/Android/data/obvenex.sc.ColorOSInstaller";
	
	public static boolean write(String Name, String Value)
	{
		return writeString(DataPath + "/String/" + Name, Value);
	}
	
	
	public static String getString(String Name, String Default)
	{
		return readString(DataPath + "/String/" + Name, Default);
	}
	
	
	public static boolean write(String Name, boolean Value)
	{
		return writeString(DataPath + "/boolean/" + Name, String.valueOf(Value));
	}
	
	
	public static boolean getBoolean(String Name, boolean Default)
	{
		boolean Return = Default;
		// Text other than exactly true or false, such as True or a value with a trailing space,
		// also yields Default.
		String Value = readString(DataPath + "/boolean/" + Name, String.valueOf(Default));
		if (Value.equals("true") == true)
		{
			Return = true;
		}
		else if (Value.equals("false") == true)
		{
			Return = false;
		}
		return Return;
	}
	
	
	public static boolean write(String Name, int Value)
	{
		return writeString(DataPath + "/int/" + Name, String.valueOf(Value));
	}
	
	
	public static int getInt(String Name, int Default)
	{
		int Return = Default;
		String Value = readString(DataPath + "/int/" + Name, String.valueOf(Default));
		if (Value != null)
		{
			// Text that is not a decimal int, such as an empty file, makes parseInt throw
			// NumberFormatException to the caller.
			Return = Integer.parseInt(Value);
		}
		return Return;
	}
	
	
	public static String readString(String FilePath, String Default)
	{
		String Return = Default;
		String Value = "";
		try
		{
			FileInputStream FileInputStream = new FileInputStream (FilePath); 
			InputStreamReader InputStreamReader = new InputStreamReader(FileInputStream);
			BufferedReader Read = new BufferedReader(InputStreamReader);
			while (true)
			{
				String LineValue = Read.readLine();
				if (LineValue == null)
				{
					//去掉末尾多余的换行符
					if (Value.length() > 0)
					{
						// Lines are rejoined with \n and the last one is removed, so a file
						// holding a\nb\n reads as a\nb, and an empty file reads as an empty string
						// rather than as Default.
						Value = Value.substring(0, Value.length() - 1);
					}
					break;
				}
				Value = Value + LineValue + "\n";
			}
			Return = Value;
			Read.close();
		}
		catch (FileNotFoundException e)
		{
			
		}
		catch (IOException e)
		{
			
		}
		return Return;
	}
	
	
	public static boolean writeString(String FilePath, String Text)
	{
		boolean Return = false;
		FileIsExist(FilePath);
		File file = new File(FilePath);
		try
		{
			FileOutputStream out = new FileOutputStream(file);
			// getBytes uses the platform default charset, and FileOutputStream truncates the file,
			// so a shorter value leaves no old bytes behind.
			out.write(Text.getBytes());
			out.close();
			Return = true;
		}
		catch(IOException e)
		{
			
		}
		return Return;
	}
	
	
	public static void DirectoryIsExist(String Directory)
	{
		if (new File(Directory).isDirectory() == false)
		{
			new File(Directory).mkdirs();
		}
	}
	
	
	public static void FileIsExist(String File)
	{
		if (new File(File).isFile() == false)
		{
			DirectoryIsExist(new File(File).getParentFile().getPath());
			try
			{
				new File(File).createNewFile();
			}
			catch (IOException e)
			{

			}
		}
	}
	
	
}
