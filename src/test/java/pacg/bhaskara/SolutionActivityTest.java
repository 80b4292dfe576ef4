/*
 * Robolectric tests of the path from MainActivity to SolutionActivity. The coefficients travel
 * from MainActivity in the "coeficientes" double-array extra, already reduced. SolutionActivity
 * must render the steps from that extra and show a toast when the extra is absent.
 */
package pacg.bhaskara;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SolutionActivityTest {

    @Test
    public void solutionButtonShowsStepsForReducedCoefficients() {
        // 2, -6, 4 share the divisor 2, so the intent should carry 1, -3, 2.
        MainActivity main = MainActivityTest.calculate("2", "-6", "4");
        // A later try with a new a and a bad b keeps the solved equation whole.
        main.CoefA.setText("3");
        main.CoefB.setText("x");
        main.calcula.performClick();
        main.soluion.performClick();

        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(SolutionActivity.class.getName(), started.getComponent().getClassName());
        // The key "coeficientes" must match in both activities.
        assertArrayEquals(new double[]{1, -3, 2}, started.getDoubleArrayExtra("coeficientes"), 0);

        SolutionActivity solution = Robolectric.buildActivity(SolutionActivity.class, started).setup().get();
        String steps = solution.TextSolution.getText().toString();
        // With 1, -3, 2, Δ = 9 - 8 = 1 and X1 = (3 + 1) ÷ 2 = 4 ÷ 2. These substrings pin that
        // trace in the text.
        assertTrue(steps, steps.contains(" \u0394 = 1.0\n") && steps.contains(" X1 = 4.0\u00F7 (2.0)\n"));
        assertTrue(steps, steps.endsWith(" x1 =  2.000\n x2 =  1.000"));
        assertNotNull(solution.formulas.getDrawable());
    }

    @Test
    public void extrasWithoutCoefficientsShowToast() {
        // Extras that are present but lack "coeficientes" must lead to the toast rather than a
        // crash.
        Intent intent = new Intent().putExtra("other", 1);
        Robolectric.buildActivity(SolutionActivity.class, intent).setup();
        assertEquals("No resolutions to offer", ShadowToast.getTextOfLatestToast());
    }
}
