/*
 * Rebuilds the equation from the coefficient array the main screen sends and shows the
 * step-by-step Bhaskara working, below a formulas image and an ad banner. A fresh Bhaskara object
 * is filled from the array, so the working uses the values exactly as they were sent.
 */
package pacg.bhaskara;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class SolutionActivity extends AppCompatActivity {

    TextView TextSolution;
    AdView adView;
    ImageView formulas;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_solution);

        adView=findViewById(R.id.adView);
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        TextSolution=findViewById(R.id.solution);
        formulas=findViewById(R.id.formulas);

        formulas.setImageResource(R.drawable.formulas);


        // Extras are null when the activity is started without any. In that case the text view
        // keeps whatever the layout gives it.
        Bundle extras=getIntent().getExtras();

        if(extras!=null)

            try{

                Bhaskara bhaskara= new Bhaskara();
                // A missing key makes this null. That, or an array shorter than three, throws, and
                // the catch below handles it.
                double[] coeficientes=extras.getDoubleArray("coeficientes");
                bhaskara.setA(coeficientes[0]);
                bhaskara.setB(coeficientes[1]);
                bhaskara.setC(coeficientes[2]);

                TextSolution.setText(bhaskara.FullSolution());
            } catch (Exception e) {
                Toast.makeText(this, "No resolutions to offer", Toast.LENGTH_SHORT).show();
            }
    }
}
