/*
 * Robolectric tests that drive MainActivity through its real widgets. The shared calculate helper
 * launches the activity the way the launcher does, fills in the fields and clicks Calculate.
 * SolutionActivityTest uses the same helper. The tests then check the answer text, the solution
 * button, the keyboard, the toast for bad input and the Instructions menu item. They reach fields
 * such as CoefA and soluion directly, so those fields must stay visible to the package.
 */
package pacg.bhaskara;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Starts the app from its launcher intent, types a, b and c and presses Calculate. */
    static MainActivity calculate(String a, String b, String c) {
        // Asking the package manager for the launch intent proves that the manifest makes
        // MainActivity the launcher entry. A missing entry gives a failure at the next line.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("pacg.bhaskara");
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        // The solution button must stay hidden until a calculation succeeds.
        assertEquals(View.INVISIBLE, activity.soluion.getVisibility());
        activity.CoefA.setText(a);
        activity.CoefB.setText(b);
        activity.CoefC.setText(c);
        // The keyboard is opened first so that the first test can prove the Calculate click closes
        // it.
        activity.showSoftKeyboard(activity.CoefC);
        // Robolectric reports the focused view only when told, where a phone finds it itself.
        shadowOf(activity).setCurrentFocus(activity.CoefC);
        activity.calcula.performClick();
        return activity;
    }

    @Test
    public void calculateShowsRealRootsAndSolutionAndHidesKeyboard() {
        MainActivity activity = calculate("1", "-3", "2");
        // For 1, -3, 2, Δ = 9 - 8 = 1 and the roots are (3 ± 1) ÷ 2, giving 2 and 1. The larger
        // root is reported as x1.
        assertEquals(" x1 =  2.000\n x2 =  1.000", activity.ans.getText().toString());
        assertEquals(View.VISIBLE, activity.soluion.getVisibility());
        // The banner above leaves room for the controls.
        assertTrue(activity.calcula.getHeight() > 0);
        InputMethodManager keyboard = activity.getSystemService(InputMethodManager.class);
        assertFalse(shadowOf(keyboard).isSoftInputVisible());
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void calculateShowsComplexRoots() {
        MainActivity activity = calculate("1", "2", "5");
        assertEquals(" x1 = - 1.000 +  2.000i\n x2 = - 1.000 -  2.000i", activity.ans.getText().toString());
    }

    @Test
    public void emptyFieldShowsToastAndKeepsSolutionHidden() {
        // An empty b counts as badly formatted input, so the solution button stays hidden.
        MainActivity activity = calculate("1", "", "2");
        assertEquals("Put the values on the correct format", ShadowToast.getTextOfLatestToast());
        assertEquals(View.INVISIBLE, activity.soluion.getVisibility());
    }

    @Test
    public void instructionsItemOpensInstructionsWithImage() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // RoboMenu lets the test inflate and select menu items without an action bar.
        RoboMenu menu = new RoboMenu(activity);
        activity.onCreateOptionsMenu(menu);
        MenuItem item = menu.getItem(0);
        assertEquals("Instructions", item.getTitle());
        activity.onOptionsItemSelected(item);

        // Robolectric records the intent passed to startActivity without launching it, so the test
        // builds InstructionsActivity itself from that intent.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(InstructionsActivity.class.getName(), started.getComponent().getClassName());
        InstructionsActivity instructions = Robolectric.buildActivity(InstructionsActivity.class, started).setup().get();
        assertNotNull(instructions.exemplo.getDrawable());
    }
}
