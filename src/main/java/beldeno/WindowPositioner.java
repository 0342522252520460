/*
 * Polls the Windows foreground window about every 111 ms through JNA and, for each registered
 * FocusOrder, shows, hides or moves that order's JavaFX pane window to match it. One background
 * thread reads the foreground window's title, its process module name and its bounds. Under the
 * read lock, it then tests each order's name lists by case-insensitive prefix. Orders are added
 * and removed on short-lived threads under the write lock. Each order's last relative foreground
 * bounds are shared with callers through that order's own monitor. startTracking begins the loop,
 * and stopTracking ends it and prepares a fresh thread object for a later start.
 */
package beldeno;

import com.sun.jna.Native;
import com.sun.jna.Pointer;
import com.sun.jna.platform.win32.Kernel32;
import com.sun.jna.platform.win32.User32;
import com.sun.jna.platform.win32.WinDef;
import com.sun.jna.platform.win32.WinNT;
import com.sun.jna.ptr.IntByReference;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import javafx.application.Platform;
import javafx.scene.layout.AnchorPane;

public class WindowPositioner extends Thread {

	/**
	 * Replaced in stopTracking because a Thread object can be started only once.
	 */
	private static WindowPositioner instance = new WindowPositioner();
	/**
	 * Static flag read at the top of every loop pass; it is set by stopTracking or by an interrupt
	 * during the sleep.
	 */
	private static final AtomicBoolean stopped = new AtomicBoolean(false);
	/**
	 * The poller takes the read lock for each pass, and addOrder and removeOrder take the write
	 * lock.
	 */
	private static final ReadWriteLock lock = new ReentrantReadWriteLock();

	/**
	 * Keyed by the caller's id; a second put with the same id replaces the earlier order.
	 */
	private static final Map<String, FocusOrder> orders = new HashMap<>();

	private WindowPositioner() {
	}

	public static void startTracking() {
		stopped.set(false);
		instance.start();
	}

	public static void stopTracking() {
		stopped.set(true);
		instance = new WindowPositioner();
	}

	@Override
	public void run() {
		while (!stopped.get()) {
			try {
				// An empty string means the name could not be read, and that case keeps forms
				// shown rather than hiding them.
				String windowName = readWindowInfo(false);
				String processName = readWindowInfo(true);
				WinDef.RECT rect = getForegroundRect();

				// Waits up to two seconds for a pending add or remove before iterating the map.
				lock.readLock().tryLock(2, TimeUnit.SECONDS);

				for (FocusOrder auftrag : orders.values()) {
					AnchorPane form = auftrag.getForm();

					// Starts as visible when either name is empty, so a failed read never hides a
					// form; otherwise any prefix match below makes it visible.
					boolean visible = windowName.length() <= 0 || processName.length() <= 0;

					for (String windowNameTemp : auftrag.getVisibleWindowNames()) {
						// Case-insensitive prefix test: an entry "note" matches the title "Notepad
						// - a.txt".
						if (windowName.toUpperCase().startsWith(windowNameTemp.toUpperCase())) {
							visible = true;
						}
					}

					for (String processNameTemp : auftrag.getVisibleProcessNames()) {
						if (processName.toUpperCase().startsWith(processNameTemp.toUpperCase())) {
							visible = true;
						}
					}

					if (visible) {
						if (form.isVisible()) {

							boolean standardPosition = false;
							for (String windowNameTemp : auftrag.getStandardWindowNames()) {
								if (windowName.toUpperCase().startsWith(windowNameTemp.toUpperCase())) {
									standardPosition = true;
								}
							}

							for (String processNameTemp : auftrag.getStandardProcessNames()) {
								if (processName.toUpperCase().startsWith(processNameTemp.toUpperCase())) {
									standardPosition = true;
								}
							}

							boolean relativPosition = false;
							for (String windowNameTemp : auftrag.getRelativWindowNames()) {
								if (windowName.toUpperCase().startsWith(windowNameTemp.toUpperCase())) {
									relativPosition = true;
								}
							}

							for (String processNameTemp : auftrag.getRelativProcessNames()) {
								if (processName.toUpperCase().startsWith(processNameTemp.toUpperCase())) {
									relativPosition = true;
								}
							}

							// A relative match adds the stored offset to the foreground window's
							// top-left corner, and otherwise the offset is used as absolute
							// coordinates. For example, standardX 20 with the foreground left at
							// 100 gives xNeu 120, while a standard-only match puts the window at x
							// 20.
							if (standardPosition || relativPosition) {
								double xNeu = auftrag.getStandardX();
								double yNeu = auftrag.getStandardY();

								if (relativPosition && rect != null) {
									xNeu += rect.left;
									yNeu += rect.top;

									// Publishes the foreground bounds for getWidth, getHeight,
									// getLeft and getTop under the same monitor those getters
									// lock.
									synchronized (auftrag.lock) {
										auftrag.width 	= (rect.right - rect.left);
										auftrag.height 	= (rect.bottom - rect.top);
										auftrag.left	= (rect.left);
										auftrag.top		= (rect.top);
									}
								} else {
									// Cleared so that the getters return null while the order is
									// placed by standard coordinates.
									synchronized (auftrag.lock) {
										auftrag.width	= null;
										auftrag.height	= null;
										auftrag.left	= null;
										auftrag.top		= null;
									}
								}

								// Compared after rounding so that sub-pixel differences don't
								// queue a move on every pass; the move is posted to the JavaFX
								// application thread, which owns the window.
								if (Math.round(xNeu) != Math.round(form.getScene().getWindow().getX())) {
									final double xNeuFinal = xNeu;
									Platform.runLater(() -> {
										form.getScene().getWindow().setX(xNeuFinal);
									});
								}

								if (Math.round(yNeu) != Math.round(form.getScene().getWindow().getY())) {
									final double yNeuFinal = yNeu;
									Platform.runLater(() -> {
										form.getScene().getWindow().setY(yNeuFinal);
									});
								}
							}
						} else {
							// Show window again if in front
							Platform.runLater(() -> {
								form.setVisible(true);
							});
						}
					} else {
						// Hide window if NOT in front
						if (windowName.length() > 0 && processName.length() > 0 && form.isVisible()) {
							Platform.runLater(() -> {
								form.setVisible(false);
							});
						}
					}
				}
			} catch (Exception e) {
				// If any step of the pass throws, for example a form not yet attached to a scene,
				// every hidden form is shown again so that an error never leaves one hidden.
				try {
					for (FocusOrder fokusAuftrag : orders.values()) {
						if (!fokusAuftrag.getForm().isVisible()) {
							Platform.runLater(() -> {
								fokusAuftrag.getForm().setVisible(true);
							});
						}
					}
				} catch (Exception subException) {

				}
			} finally {
				try {
					// The unlock failure is swallowed because the timed tryLock above may not have
					// acquired the lock.
					lock.readLock().unlock();
				} catch (Exception e) {
				}
			}

			try {
				// Polling interval between passes.
				Thread.sleep(111);
			} catch (InterruptedException e) {
				// An interrupt ends the loop after the current pass.
				stopped.set(true);
			}
		}
	}

	/**
	 * Returns the foreground window's screen bounds in pixels, or null if the call throws; with a
	 * null rect, positioning falls back to the standard coordinates.
	 */
	public WinDef.RECT getForegroundRect() {
		try {
			WinDef.HWND windowHandle = User32.INSTANCE.GetForegroundWindow();
			WinDef.RECT rect = new WinDef.RECT();

			User32.INSTANCE.GetWindowRect(windowHandle, rect);
			return rect;
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * With true, returns the foreground process's module base name, otherwise the window title;
	 * any exception yields an empty string, which run treats as unknown.
	 */
	public String readWindowInfo(boolean prozessname) {
		try {
			final int PROCESS_VM_READ = 0x0010;
			final int PROCESS_QUERY_INFORMATION = 0x0400;

			final WinDef.HWND windowHandle = User32.INSTANCE.GetForegroundWindow();

			String result;

			if (prozessname) {
				IntByReference pid = new IntByReference();

				User32.INSTANCE.GetWindowThreadProcessId(windowHandle, pid);
				// The handle is closed right after the name is read.
				WinNT.HANDLE processHandle = Kernel32.INSTANCE.OpenProcess(PROCESS_QUERY_INFORMATION | PROCESS_VM_READ, true, pid.getValue());

				// Zero-filled, so unused tail bytes are dropped along with the zero bytes of each
				// character below.
				byte[] filename = new byte[512];

				PsapiLibrary.INSTANCE.GetModuleBaseNameW(processHandle.getPointer(), Pointer.NULL, filename, filename.length);
				Kernel32.INSTANCE.CloseHandle(processHandle);

				List<Byte> filenameTemp = new ArrayList<>();

				// Drop the zero bytes of the wide-character buffer
				for (byte b : filename) {
					// For ASCII names this leaves one byte per character, so "a", stored as 0x61
					// 0x00, becomes 0x61.
					if (b != 0) {
						filenameTemp.add(b);
					}
				}

				byte[] filenameNew = new byte[filenameTemp.size()];

				for (int i = 0; i < filenameTemp.size(); i++) {
					filenameNew[i] = filenameTemp.get(i);
				}

				// Decoded with the platform default charset.
				result = new String(filenameNew);

			} else {

				// The +1 leaves room for the terminating null that GetWindowText writes;
				// Native.toString stops at the first null char.
				final int titleLength = User32.INSTANCE.GetWindowTextLength(windowHandle) + 1;
				final char[] title = new char[titleLength];

				User32.INSTANCE.GetWindowText(windowHandle, title, titleLength);
				result = Native.toString(title);
			}

			if (result == null) {
				result = "";
			}
			return result;
		} catch (Exception e) {
			return "";
		}
	}

	/**
	 * Runs on its own thread so the caller never waits on the write lock. The entry may therefore
	 * appear only after this method returns.
	 */
	public static void addOrder(String id, FocusOrder fokusAuftrag) {
		new Thread(() -> {
			try {
				lock.writeLock().tryLock(5, TimeUnit.SECONDS);
				orders.put(id, fokusAuftrag);
			} catch (Exception e) {
			} finally {
				try {
					lock.writeLock().unlock();
				} catch (Exception e) {
				}
			}
		}).start();
	}

	/**
	 * Changes the offsets used on the next pass, and null keeps a coordinate as it is. The id must
	 * already be stored, and addOrder stores it asynchronously.
	 */
	public static void updatePosition(String id, Double xNeu, Double yNeu) {
		FocusOrder fokusAuftrag = orders.get(id);

		if (xNeu != null) fokusAuftrag.setStandardX(xNeu);
		if (yNeu != null) fokusAuftrag.setStandardY(yNeu);
	}

	/**
	 * Returns the foreground width last recorded for this order. It is null for a null id, before
	 * any relative placement, or after a standard-only placement, and it stays unchanged while
	 * neither list matches.
	 */
	public static Integer getWidth(String id) {
		if (id == null) return null;
		FocusOrder fokusAuftrag = orders.get(id);

		synchronized (fokusAuftrag.getLock()) {
			return fokusAuftrag.getWidth();
		}
	}

	/**
	 * Same contract as getWidth, for the height.
	 */
	public static Integer getHeight(String id) {
		if (id == null) return null;
		FocusOrder fokusAuftrag = orders.get(id);

		synchronized (fokusAuftrag.getLock()) {
			return fokusAuftrag.getHeight();
		}
	}

	/**
	 * Same contract as getWidth, for the foreground window's left edge.
	 */
	public static Integer getLeft(String id) {
		if (id == null) return null;
		FocusOrder fokusAuftrag = orders.get(id);

		synchronized (fokusAuftrag.getLock()) {
			return fokusAuftrag.getLeft();
		}
	}

	/**
	 * Same contract as getWidth, for the foreground window's top edge.
	 */
	public static Integer getTop(String id) {
		if (id == null) return null;
		FocusOrder fokusAuftrag = orders.get(id);

		synchronized (fokusAuftrag.getLock()) {
			return fokusAuftrag.getTop();
		}
	}

	/**
	 * Asynchronous like addOrder, so the order can still be processed in a pass that is already
	 * running.
	 */
	public static void removeOrder(String id) {
		new Thread(() -> {
			try {
				lock.writeLock().tryLock(5, TimeUnit.SECONDS);
				orders.remove(id);
			} catch (Exception e) {
			} finally {
				try {
					lock.writeLock().unlock();
				} catch (Exception e) {
				}
			}
		}).start();
	}

	/**
	 * Holds one pane's rules: which foreground titles or processes keep it visible and which place
	 * it at fixed coordinates or relative to the foreground window. It also holds the last
	 * relative bounds the poller recorded.
	 */
	public static class FocusOrder {
		private AnchorPane form;

		private String[] windowNamesVisible;
		private String[] processNamesVisible;

		private String[] windowNamesRelativPosition;
		private String[] processNamesRelativPosition;

		private String[] windowNamesStandardPosition;
		private String[] processNamesStandardPosition;

		private double standardX = 0;
		private double standardY = 0;

		/**
		 * Written by the poller and read by the static getters, both while synchronized on lock.
		 */
		private Integer width = null;
		private Integer height = null;
		private Integer left = null;
		private Integer top = null;

		private Object lock = new Object();

		/**
		 * Visibility-only order: with no positioning lists the poller never moves the window, and
		 * both offsets stay 0.
		 */
		public FocusOrder(AnchorPane form, String[] windowNamesVisible, String[] processNamesVisible) {
			this(form, windowNamesVisible, processNamesVisible, null, null, null, null, null, null);
		}

		public FocusOrder(AnchorPane form, String[] windowNamesVisible, String[] processNamesVisible, String[] windowNamesRelativPosition,
				String[] processNamesRelativPosition, String[] windowNamesStandardPosition, String[] processNamesStandardPosition, Double standardX,
				Double standardY) {
			// Null lists become empty arrays, so the poller's loops simply find no match.
			if (windowNamesVisible == null) {
				windowNamesVisible = new String[0];
			}
			if (processNamesVisible == null) {
				processNamesVisible = new String[0];
			}
			if (windowNamesRelativPosition == null) {
				windowNamesRelativPosition = new String[0];
			}
			if (processNamesRelativPosition == null) {
				processNamesRelativPosition = new String[0];
			}
			if (windowNamesStandardPosition == null) {
				windowNamesStandardPosition = new String[0];
			}
			if (processNamesStandardPosition == null) {
				processNamesStandardPosition = new String[0];
			}

			setForm(form);
			this.windowNamesVisible = windowNamesVisible;
			this.processNamesVisible = processNamesVisible;
			this.windowNamesRelativPosition = windowNamesRelativPosition;
			this.processNamesRelativPosition = processNamesRelativPosition;
			this.windowNamesStandardPosition = windowNamesStandardPosition;
			this.processNamesStandardPosition = processNamesStandardPosition;

			// A null coordinate keeps the default of 0.
			if (standardX != null) {
				this.standardX = standardX;
			}
			if (standardY != null) {
				this.standardY = standardY;
			}
		}

		public String[] getVisibleWindowNames() {
			return windowNamesVisible;
		}

		public void setVisibleWindowNames(String[] windowNamesVisible) {
			this.windowNamesVisible = windowNamesVisible;
		}

		public String[] getVisibleProcessNames() {
			return processNamesVisible;
		}

		public void setVisibleProcessNames(String[] processNamesVisible) {
			this.processNamesVisible = processNamesVisible;
		}

		public String[] getRelativWindowNames() {
			return windowNamesRelativPosition;
		}

		public void setRelativWindowNames(String[] windowNamesRelativPosition) {
			this.windowNamesRelativPosition = windowNamesRelativPosition;
		}

		public String[] getRelativProcessNames() {
			return processNamesRelativPosition;
		}

		public void setRelativProcessNames(String[] processNamesRelativPosition) {
			this.processNamesRelativPosition = processNamesRelativPosition;
		}

		public double getStandardX() {
			return standardX;
		}

		public void setStandardX(double standardX) {
			this.standardX = standardX;
		}

		public double getStandardY() {
			return standardY;
		}

		public void setStandardY(double standardY) {
			this.standardY = standardY;
		}

		public AnchorPane getForm() {
			return form;
		}

		public void setForm(AnchorPane form) {
			this.form = form;
		}

		public String[] getStandardWindowNames() {
			return windowNamesStandardPosition;
		}

		public void setStandardWindowNames(String[] windowNamesStandardPosition) {
			this.windowNamesStandardPosition = windowNamesStandardPosition;
		}

		public String[] getStandardProcessNames() {
			return processNamesStandardPosition;
		}

		public void setStandardProcessNames(String[] processNamesStandardPosition) {
			this.processNamesStandardPosition = processNamesStandardPosition;
		}

		public Integer getWidth() {
			return width;
		}

		public Integer getHeight() {
			return height;
		}

		public Integer getLeft() {
			return left;
		}

		public Integer getTop() {
			return top;
		}

		public Object getLock() {
			return lock;
		}

		public void setLock(Object lock) {
			this.lock = lock;
		}
	}
}
