/*
 * Exercises the client's main window end to end by running MainGUI.main with a job queued through
 * asyncExec, so the job runs inside the window's event loop against the first shell. Standard
 * output and error are captured for the whole run and restored even if main throws. A failure
 * inside the job is kept and rethrown afterwards as an AssertionError. The JMS tests set the admin
 * URL through a system property and clear it in finally, so later tests never see it.
 */
package com.jalridex.clanwar.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.function.Consumer;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.swt.widgets.Shell;
import org.junit.Test;

import openjms.OpenJMSServer;

/**
 * Each test opens the window through MainGUI's own start, acts on it from the event loop and
 * reads what the program printed once the shell is gone.
 */
public class MainGUITest {
	private static String runInWindow(Consumer<Shell> job) {
		PrintStream out = System.out, err = System.err;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Autoflush makes each println reach the buffer before main returns.
		PrintStream capture = new PrintStream(printed, true);
		System.setOut(capture);
		System.setErr(capture);
		Display display = Display.getDefault();
		// SWT's event loop does not hand on what a runnable throws, so a failed check is kept here.
		Throwable[] failure = new Throwable[1];
		display.asyncExec(() -> {
			// This relies on main having opened its shell before the event loop runs queued work.
			Shell shell = display.getShells()[0];
			try {
				job.accept(shell);
			} catch (Throwable t) {
				failure[0] = t;
			}
			// Closing the shell lets main's loop end so that runInWindow can return. The close is
			// skipped when the job has already disposed the shell, as Exit does.
			if (!shell.isDisposed()) shell.close();
		});
		try {
			MainGUI.main(new String[0]);
		} finally {
			System.setOut(out);
			System.setErr(err);
		}
		if (failure[0] != null) throw new AssertionError(failure[0]);
		return printed.toString();
	}

	/**
	 * The search is depth-first in child order and returns the first Button found, or null if
	 * there is none.
	 */
	private static Button findButton(Composite parent) {
		for (Control child : parent.getChildren()) {
			if (child instanceof Button) return (Button) child;
			Button found = child instanceof Composite ? findButton((Composite) child) : null;
			if (found != null) return found;
		}
		return null;
	}

	private static String texts(Menu menu) {
		// get() throws if the menu has no items.
		return Arrays.stream(menu.getItems()).map(MenuItem::getText).reduce((a, b) -> a + "," + b).get();
	}

	private static String clickJMS(int eventType) {
		return runInWindow(shell -> findButton(shell).notifyListeners(eventType, new Event()));
	}

	@Test
	public void windowHasMenusAndJMSButton() {
		runInWindow(shell -> {
			Menu bar = shell.getMenuBar();
			assertEquals("File,Help", texts(bar));
			assertEquals("Open,New,Save,Close,Exit", texts(bar.getItem(0).getMenu()));
			assertEquals("Contents,About", texts(bar.getItem(1).getMenu()));
			assertEquals("JMS", findButton(shell).getText());
		});
	}

	@Test
	public void defaultSelectionPrintsHola() {
		assertEquals("hola", clickJMS(SWT.DefaultSelection).trim());
	}

	@Test
	public void exitClosesWindow() {
		runInWindow(shell -> {
			// Index 4 is Exit in the File order asserted by the menu test.
			shell.getMenuBar().getItem(0).getMenu().getItem(4).notifyListeners(SWT.Selection, new Event());
			assertTrue(shell.isDisposed());
		});
	}

	@Test
	public void jmsClickListsDestinationsAndCreatesQueueOnce() throws Exception {
		// The server's HTTP tunnel listens on 8080, which matches the admin URL set below.
		OpenJMSServer.start();
		System.setProperty("jms.admin.url", "http://localhost:8080/");
		try {
			String first = clickJMS(SWT.Selection);
			assertTrue(first, first.contains("queue:clanqueue") && first.contains("topic:clantopic"));
			assertFalse(first, first.contains("It exists"));
			assertTrue(first, first.trim().endsWith("listo"));
			// The second click reuses the same running server, so the queue made by the first
			// click already exists.
			String second = clickJMS(SWT.Selection);
			assertTrue(second, second.contains("queue:myqueuemacame"));
			assertTrue(second, second.contains("Failed to create queue. It exists myqueuemacame"));
		} finally {
			System.clearProperty("jms.admin.url");
		}
	}

	@Test
	public void jmsClickWithNoServerPrintsExceptionAndListo() {
		// Port 1 is expected to have nothing listening, so the connection fails and the client
		// prints the exception.
		System.setProperty("jms.admin.url", "http://localhost:1/");
		try {
			String printed = clickJMS(SWT.Selection);
			assertTrue(printed, printed.contains("javax.jms.JMSException"));
			assertTrue(printed, printed.trim().endsWith("listo"));
		} finally {
			System.clearProperty("jms.admin.url");
		}
	}
}
