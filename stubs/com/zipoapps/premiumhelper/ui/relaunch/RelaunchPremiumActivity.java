package com.zipoapps.premiumhelper.ui.relaunch;

import androidx.appcompat.app.AppCompatActivity;

/** Stand-in for the premium helper's offer screen (README, stubs/): never started, as no offer is made. */
public class RelaunchPremiumActivity extends AppCompatActivity {
}
