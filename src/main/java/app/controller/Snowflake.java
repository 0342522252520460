package app.controller;

import java.util.Random;

import javafx.scene.canvas.GraphicsContext;
import javafx.scene.effect.BoxBlur;
import javafx.scene.paint.Color;

/**
 * A single falling snowflake on a canvas. Its size, opacity and blur are random per flake, and its
 * position moves in random steps.
 */
public class Snowflake {
    
    private static final double MAX_SIZE = 5.0;     // Maximalgroesse einer Schneeflocke
    private static final double MIN_BLUR = 3.0;     // Minimale Unschaerfe einer Schneeflocke
    /**
     * This is stored as a double but truncated to int when the BoxBlur is built, so 2.0 becomes 2.
     */
    private static final double BLUR_ITERATIONS = 2.0;  // Anzahl der Iterationen fuer den Weichzeichnungseffekt
    
    private double x;                       // Die x-Koordinate der Schneeflocke
    private double y;                       // Die y-Koordinate der Schneeflocke
    private double size;                    // Die Groesse der Schneeflocke
    private Color color;                    // Die Farbe der Schneeflocke
    private BoxBlur blur;                   // Der Unschaerfe-Effekt fuer die optische Anpassung der Schneeflocke
    
    private Random random = new Random();
    
    public Snowflake(double initX) {
        x = initX;
        y = 0;
        // The size lies in [0, 5), so a flake can be almost invisible.
        size = random.nextDouble() * MAX_SIZE;                          // zufaellige Groesse zwischen 0 und MAX_SIZE => Individualitaet!
        color = Color.rgb(255, 255, 255, random.nextDouble());          // zufaellige Transparenz => noch individueller!
        // The blur lies in [3, 6): e.g. 0.5 * 3 + 3 = 4.5 for width and height.
        double blurSize = random.nextDouble() * MIN_BLUR + MIN_BLUR;    // Mindestunschaerfe + zufaellige Unschaerfe
        blur = new BoxBlur(blurSize, blurSize, (int) BLUR_ITERATIONS);  // Instanziiert ein Unschaerfe-Objekt mit den obigen Werten
    }
    
    public double advance() {   // ruecke Schneeflocke vorwaerts und gebe y-Koordinate zurueck
        x += random.nextDouble() * 2 - 1;   // die x-Koordinate wird um einen zufaelligen Wert zwischen -1 und 1 erhoeht
        // y never decreases, so a flake only falls. Callers can use the returned y to detect when
        // it leaves the screen.
        y += random.nextDouble() * 2;       // die y-Koordinate wird um einen zufaelligen Wert zwischen 0 und 2 erhoeht
        return y;
    }
    
    public void draw(GraphicsContext context) {
        context.setFill(color);
        // The effect stays set on the context after this call, so later drawing uses this flake's
        // blur unless it is reset.
        context.setEffect(blur);
        context.fillOval(x, y, size, size);
    }
}
