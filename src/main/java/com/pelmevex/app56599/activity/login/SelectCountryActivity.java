package com.pelmevex.app56599.activity.login;

import android.app.Activity;

/** The country picker of the phone forms (posts the picked CountryDetailEntity on the bus); the first commit has no such screen. */
public class SelectCountryActivity extends Activity {
}
