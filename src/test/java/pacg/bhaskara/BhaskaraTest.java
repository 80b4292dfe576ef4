/*
 * Unit tests for Bhaskara that run without Android. They check that calcula divides the
 * coefficients by their largest common divisor, and they pin the exact worked text for a case with
 * complex roots. Every test sets a, b and c through the setters.
 */
package pacg.bhaskara;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class BhaskaraTest {

    private static Bhaskara bhaskara(double a, double b, double c) {
        Bhaskara bhaskara = new Bhaskara();
        bhaskara.setA(a);
        bhaskara.setB(b);
        bhaskara.setC(c);
        return bhaskara;
    }

    /**
     * Reads the coefficients back after calcula, because calcula leaves the reduced values in the
     * same object, as 6, 9, 3 becoming 2, 3, 1 shows.
     */
    private static double[] reduced(double a, double b, double c) {
        Bhaskara bhaskara = bhaskara(a, b, c);
        bhaskara.calcula();
        return new double[]{bhaskara.getA(), bhaskara.getB(), bhaskara.getC()};
    }

    @Test
    public void calculaReducesByGreatestCommonDivisor() {
        // The search starts at the largest, 9, and stops at 3, the greatest common divisor.
        assertArrayEquals(new double[]{2, 3, 1}, reduced(6, 9, 3), 0);
        // With no coefficient above 0 there is nothing to start from.
        assertArrayEquals(new double[]{-2, -4, -6}, reduced(-2, -4, -6), 0);
    }

    @Test
    public void fullSolutionComplexBranchShowsImaginarySteps() {
        // For a=1, b=2, c=5, Δ = 4 - 20 = -16 and √16 = 4, so the roots are (-2 ± 4i) ÷ 2 = -1 ±
        // 2i. The string fixes every space and symbol, so any change to the formatting must be
        // made here too.
        assertEquals(" \u0394 = 2.0\u00B2 -4*1.0*5.0\n \u0394 = 4.0 - 20.0\n \u0394 = -16.0\n\n"
                + " X = (-2.0 \u00B1 \u00B2\u221A(-16.0)) \u00F7 (2*1.0)\n X = (-2.0 \u00B1 4.0i) \u00F7 (2*1.0)\n\n"
                + " X1 = (-2.0+4.0i) \u00F7 (2*1.0)\n X1 = 2.0i-1.0\n\n"
                + " X2 = (-2.0-4.0i) \u00F7 (2*1.0)\n X2 = -2.0i-1.0\n\n"
                + " x1 = - 1.000 +  2.000i\n x2 = - 1.000 -  2.000i", bhaskara(1, 2, 5).FullSolution());
    }
}
