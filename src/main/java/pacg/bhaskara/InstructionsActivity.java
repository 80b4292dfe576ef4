/*
 * Shows the instructions screen. It loads its layout, starts the mobile ads library and requests a
 * banner for the layout's ad view, then puts the info drawable into the example image view. It
 * keeps no other state.
 */
package pacg.bhaskara;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class InstructionsActivity extends AppCompatActivity {

    AdView adView;
    ImageView exemplo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_instructions);

        adView=findViewById(R.id.adView);
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        exemplo=findViewById(R.id.exemplo);
        exemplo.setImageResource(R.drawable.info);
    }
}
