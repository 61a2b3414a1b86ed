/*
 * Bare activity that only inflates the integration-test layout when created and has no other
 * behavior of its own.
 */
package com.valrarel.quell.ui;

import android.app.Activity;
import android.os.Bundle;

import com.valrarel.quell.R;

public class IntegrationTestActivity extends Activity
{

  @Override
  protected void onCreate(final Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_integration_test);
  }

}
