/*
 * Immutable two-dimensional vector of doubles. Every arithmetic method returns a new instance and
 * leaves the operands unchanged, so the shared ZERO and unit constants cannot be altered.
 */
package os.system;

public class Vector2 {

    private static final long serialVersion = 1L;

    public static final Vector2 ZERO = new Vector2(0, 0);
    public static final Vector2 UNIT_X = new Vector2(1, 0);
    public static final Vector2 UNIT_Y = new Vector2(0, 1);

    public final double x, y;

    public Vector2(double x, double y) {
        this.x = x;
        this.y = y;
    }

    public Vector2 add(Vector2 a) {
        return new Vector2(this.x + a.x, this.y + a.y);
    }

    public Vector2 subtract(Vector2 a) {
        return new Vector2(this.x - a.x, this.y - a.y);
    }

    public Vector2 negate() {
        return new Vector2(-this.x, -this.y);
    }

    public Vector2 scale(double a) {
        return new Vector2(a * this.x, a * this.y);
    }

    public double dot(Vector2 a) {
        return this.x * a.x + this.y * a.y;
    }

    public double lengthSquared() {
        return this.dot(this);
    }

    public double length() {
        return Math.sqrt(this.lengthSquared());
    }

    /**
     * A zero vector has length 0, so the scale factor is infinite and both components become NaN.
     */
    public Vector2 normalize() {
        return this.scale(1d / this.length());
    }

    /**
     * Rotates a quarter turn counterclockwise, taking (1, 0) to (0, 1); perpendicularRight turns
     * the other way, giving (0, -1).
     */
    public Vector2 perpendicularLeft() {
        return new Vector2(-this.y, this.x);
    }

    public Vector2 perpendicularRight() {
        return new Vector2(this.y, -this.x);
    }

    /**
     * Result is in radians from -π to π, measured from the positive x axis; (0, 1) gives π/2.
     */
    public double angle() {
        return Math.atan2(this.y, this.x);
    }

    public static Vector2 fromAngle(double ang) {
        return new Vector2(Math.cos(ang), Math.sin(ang));
    }

    public static Vector2 fromPolar(double ang, double mod) {
        return new Vector2(mod * Math.cos(ang), mod * Math.sin(ang));
    }

    /**
     * Hash and equals both use the exact bit patterns of x and y, so they stay consistent; as a
     * result 0.0 and -0.0 differ, and NaN equals NaN.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        long temp;
        temp = Double.doubleToLongBits(this.x);
        result = prime * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(this.y);
        result = prime * result + (int) (temp ^ (temp >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
        {
            return true;
        }
        if (obj == null)
        {
            return false;
        }
        // Exact class comparison keeps a subclass instance from equaling a plain Vector2.
        if (this.getClass() != obj.getClass())
        {
            return false;
        }
        final Vector2 other = (Vector2) obj;
        if (Double.doubleToLongBits(this.x) != Double.doubleToLongBits(other.x))
        {
            return false;
        }
        if (Double.doubleToLongBits(this.y) != Double.doubleToLongBits(other.y))
        {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return this.getClass().getSimpleName() + "(" + this.x + ", " + this.y + ")";
    }

}
