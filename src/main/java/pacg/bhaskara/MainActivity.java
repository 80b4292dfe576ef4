/*
 * Reads the three coefficients the user types and stores them in one shared Bhaskara object, then
 * shows its formatted roots. A second button sends the stored coefficients as a double array to
 * the solution screen. That button stays hidden until the first calculation that does not throw.
 * The options menu adds one item, which opens the instructions screen.
 */
package pacg.bhaskara;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class MainActivity extends AppCompatActivity {
    /**
     * INSTRUCTION_SISTEM is used both as the id of the menu item and as the request code when the
     * solution screen is started.
     */
    private static final int INSTRUCTION=0, INSTRUCTION_SISTEM=1;

      Button calcula, soluion;
       EditText CoefA, CoefB, CoefC;
    TextView ans;
    AdView adView;

    /**
     * This one instance lasts as long as the activity. The calculate handler writes into it and
     * the solution handler reads from it.
     */
    Bhaskara bhaskara=new Bhaskara();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);



        adView=findViewById(R.id.adView);
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        calcula=findViewById(R.id.calcula);
        soluion=findViewById(R.id.soluion);

        CoefA=findViewById(R.id.CoefA);
        CoefB=findViewById(R.id.CoefB);
        CoefC=findViewById(R.id.CoefC);
        ans=findViewById(R.id.ans);

        // Hidden at start, so the solution screen can only be opened after parsed values have
        // reached the shared object.
        soluion.setVisibility(View.INVISIBLE);


        //Calculate button
        calcula.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                try {
                    // All three are read before any is set, so a bad one leaves bhaskara as it was.
                    double a=Double.parseDouble(CoefA.getText().toString());
                    double b=Double.parseDouble(CoefB.getText().toString());
                    double c=Double.parseDouble(CoefC.getText().toString());
                    bhaskara.setA(a);
                    bhaskara.setB(b);
                    bhaskara.setC(c);

                    // calcula divides the stored coefficients by their largest common integer
                    // divisor before solving, so the getters return the reduced values afterwards.
                    // For example, 2, 4, 2 becomes 1, 2, 1, and those reduced values are what the
                    // solution screen receives.
                    ans.setText(bhaskara.calcula());
                    CoefA.requestFocus();
                    soluion.setVisibility(View.VISIBLE);

                    hideSoftKeyboard();

                } catch (Exception e) {
                    // Reached when any field is empty or not a number, because parseDouble throws
                    // in that case.
                    Toast.makeText(MainActivity.this, "Put the values on the correct format", Toast.LENGTH_SHORT).show();
                }
            }
        });

        soluion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Read from the shared object rather than from the text fields, so edits made
                // after the last calculation are not sent.
                double[] coeficientes={bhaskara.getA(), bhaskara.getB(), bhaskara.getC()};

                Intent intent=new Intent(MainActivity.this, SolutionActivity.class);
                intent.putExtra("coeficientes", coeficientes);
               startActivityForResult(intent, INSTRUCTION_SISTEM);
            }
        });

    }

    public void hideSoftKeyboard() {
        // getCurrentFocus is null when no view has focus. A focused view's window token is needed
        // to hide the keyboard.
        if(getCurrentFocus()!=null) {
            InputMethodManager inputMethodManager = (InputMethodManager)
                    getSystemService(INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(
                    getCurrentFocus().getWindowToken(), 0);
        }
    }
    public void showSoftKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager)
                getSystemService(INPUT_METHOD_SERVICE);
        view.requestFocus();
        imm.showSoftInput(view, 0);
    }



    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        try {
            menu.add(Menu.NONE, INSTRUCTION_SISTEM, Menu.NONE, "Instructions");
        }catch (Exception e){
            Toast.makeText(this, "No instructions avaliable", Toast.LENGTH_SHORT).show();
        }

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any other item also returns true, which marks it as handled without doing anything.
        if (item.getItemId()==INSTRUCTION_SISTEM){
            Intent intent= new Intent(MainActivity.this, InstructionsActivity.class);
            startActivity(intent);
        }
        return true;
    }

}
