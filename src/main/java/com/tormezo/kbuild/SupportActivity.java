/*
 * Shows the studio's contact rows and opens each one as an email draft or a Chrome Custom Tab.
 * Each row's click handler passes a fixed index into links to openLink, which treats index 1 as an
 * email address and every other index as a web page. The YouTube and Play Store rows are hidden at
 * start, but their handlers are still set.
 */
package com.tormezo.kbuild;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.support.customtabs.CustomTabsIntent;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.RelativeLayout;

import com.tormezo.kbuild.utils.FirebaseScreenLogger;
import com.tormezo.kbuild.utils.GoogleAnalyticsLogger;

public class SupportActivity extends AppCompatActivity {
	
	RelativeLayout emailLayout, twitterLayout, googlePlusLayout,
                        websiteLayout, blogLayout, youtubeLayout,
                        playStoreLayout, facebookLayout, instagramLayout;
	/**
	 * The order is what openLink and the handlers rely on: 0 website, 1 email address, 2 Twitter,
	 * 3 Google+, 4 blog, 5 YouTube, 6 Play Store, 7 Facebook, 8 Instagram.
	 */
	String[] links ={"http://studio.example","contact@studio.example", "http://twitter.com/examplestudio",
            "https://plus.google.com/+ExampleStudio", "http://blog.studio.example", "https://goo.gl/example-youtube","https://goo.gl/example-play", "https://facebook.com/examplestudio", "https://instagram.com/examplestudio"};

    /**
     * position must be 0 to 8; a larger index throws ArrayIndexOutOfBoundsException when links is
     * read.
     */
    private void openLink(int position){
        if(position == 1){
            // ACTION_SENDTO with a bare mailto: URI limits handlers to email apps, and the address
            // goes in EXTRA_EMAIL as a one-entry array.
            Intent intent = new Intent(Intent.ACTION_SENDTO);
            intent.setData(Uri.parse("mailto:"));
            String[] to = {links[position]};
            intent.putExtra(Intent.EXTRA_EMAIL, to);

            // Checked first, so on a device with no email app the click does nothing instead of
            // throwing ActivityNotFoundException.
            if (intent.resolveActivity(getPackageManager()) != null) {
                startActivity(intent);
            }
        }else{
            CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
            builder.setCloseButtonIcon(BitmapFactory.decodeResource(getResources(), R.drawable.ic_back));
            int color = getResources().getColor(R.color.colorPrimary);
            builder.setToolbarColor(color);
            builder.setStartAnimations(this, R.anim.trans_left_in, R.anim.trans_left_out);
            builder.setExitAnimations(this, R.anim.trans_right_in, R.anim.trans_right_out);
            // Built after the settings, which only reach the tab through build().
            CustomTabsIntent intent = builder.build();
            // Pins the intent to Chrome's package; NO_HISTORY keeps the tab off the back stack and
            // NEW_TASK starts it in its own task.
            intent.intent.setPackage("com.android.chrome");
            intent.intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            intent.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.launchUrl(this,  Uri.parse(links[position]));
        }
    }

	/**
	 * Plays the right-slide exit animation that mirrors the tab's exit animation.
	 */
	@Override
	public void onBackPressed() {		
		super.onBackPressed();
		overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
		finish();
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_support);
        
        emailLayout = (RelativeLayout) findViewById(R.id.rl_email);
        twitterLayout = (RelativeLayout) findViewById(R.id.rl_twitter);
        googlePlusLayout = (RelativeLayout) findViewById(R.id.rl_gplus);
        websiteLayout = (RelativeLayout) findViewById(R.id.rl_website);
        blogLayout = (RelativeLayout) findViewById(R.id.rl_blog);
        youtubeLayout = (RelativeLayout) findViewById(R.id.rl_youtube);
        playStoreLayout = (RelativeLayout) findViewById(R.id.rl_playstore);
        // The Play Store row is hidden at start, so its handler below only fires if the row is
        // shown again.
        playStoreLayout.setVisibility(View.GONE);
        facebookLayout = (RelativeLayout) findViewById(R.id.rl_fb);
        instagramLayout = (RelativeLayout) findViewById(R.id.rl_ig);

        // The YouTube row is hidden in the same way, and its handler is kept for when it is shown.
        youtubeLayout.setVisibility(View.GONE);

        emailLayout.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
                openLink(1);
			}
		});
        
        twitterLayout.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				openLink(2);
			}
		});
        
        googlePlusLayout.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				openLink(3);
			}
		});
        
        websiteLayout.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				openLink(0);
			}
		});
        
        blogLayout.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				openLink(4);
			}
		});

        youtubeLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                openLink(5);
            }
        });

        playStoreLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                openLink(6);
            }
        });

        facebookLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                openLink(7);
            }
        });

        instagramLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                openLink(8);
            }
        });

        // Logs the screen name from resources to both analytics services once, when the screen is
        // created.
        GoogleAnalyticsLogger.logScreen(this, getResources().getString(R.string.loc_support));
        FirebaseScreenLogger.logScreen(this, getResources().getString(R.string.loc_support));
	}
}
