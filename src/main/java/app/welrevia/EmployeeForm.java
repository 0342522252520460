package app.welrevia;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import rallevel.Aufgabe;

/**
 * Controller of multiplayer.mitarbeiter/EPErhalten, the multiplayer twin of screens.KpResultStore:
 * the caller fills these static hand-over fields before it shows the form.
 */
public class EmployeeForm {

    /** Finished task to hand in, or null after a substitute tour. */
    public static Aufgabe currentTask = null;
    public static AtomicInteger kp = new AtomicInteger(0);
    public static AtomicReference<String> taskText = new AtomicReference<>();
    /** Form shown after this one. */
    public static AtomicReference<String> nextForm = new AtomicReference<>();
}
