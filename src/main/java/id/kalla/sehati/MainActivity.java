/*
 * Provides the main activity, taking all behavior from Capacitor's BridgeActivity without
 * overrides.
 */
package id.kalla.sehati;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {
}
