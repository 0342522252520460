/*
 * Binds the Windows Psapi library through JNA with stdcall, loaded once into INSTANCE, exposing
 * GetModuleBaseNameW.
 */
package beldeno;

import com.sun.jna.Native;
import com.sun.jna.Pointer;
import com.sun.jna.platform.win32.WinDef;
import com.sun.jna.win32.StdCallLibrary;

public interface PsapiLibrary extends StdCallLibrary {
	PsapiLibrary INSTANCE = Native.loadLibrary("Psapi", PsapiLibrary.class);

	public WinDef.DWORD GetModuleBaseNameW(Pointer aHProcess,
			Pointer aHModule, byte[] aLpBaseName, int aSize);
}
