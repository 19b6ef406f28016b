package com.ibm.commerce.tools.request_management;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

//////////////////////////////////////////////////////////////////////////////
//	A ClassLoader used for Tasks in development mode
//////////////////////////////////////////////////////////////////////////////
public class TaskClassLoader extends ClassLoader
{
	static final String copyRight = "(C) Copyright Acme Ltd 1999, 2000";
	
	// Ivars
	private String className; 
	private File classFile;
	
	//////////////////////////////////////////////////////////////////////////
	//	Constructors
	//////////////////////////////////////////////////////////////////////////
	public TaskClassLoader (String className, File classFile)	{
		this.className = className;
		this.classFile = classFile;
	}
	
	//////////////////////////////////////////////////////////////////////////
	//	Protected accessors (in charge of smarts for *this* class loader)
	//////////////////////////////////////////////////////////////////////////
	protected Class loadClass (String name, boolean resolve)
		throws ClassNotFoundException
	{
		// See if this is the class we're in charge of
		try {
			// Only the named class is defined from its file. Everything else, including classes it
			// depends on, goes through Class.forName and is therefore not reloaded.
			if (!name.equals (this.className))	{
				// Not the one we're in charge of, load it the normal way
				return (Class.forName (name));
			}
			else	{
				// Define the class from the bytes of its class file
				byte b [] = new byte [(int) classFile.length()];
				InputStream is = new FileInputStream (classFile);
				try	{
					is.read (b);
				}
				finally	{
					is.close ();
				}
				// A loader can define a given name only once, so every reload needs a new
				// TaskClassLoader.
				Class rc = defineClass (name, b, 0, b.length);
				if (resolve)
					this.resolveClass (rc);
					
				return (rc);
			}
		}
		catch (FileNotFoundException e)	{
			// A missing file and a read failure are both reported as ClassNotFoundException.
			throw new ClassNotFoundException (
				"Unable to find class: " + name);
		}
		catch (IOException e)	{
			throw new ClassNotFoundException (
				"Unable to find class: " + name);
		}
	}
}
