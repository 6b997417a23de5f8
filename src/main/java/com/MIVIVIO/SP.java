/*
 * Holds the certify request's URL, joined once from CM's server host.
 */
package com.MIVIVIO;

import com.Galrovio.KorGG.Lite.CM;

public class SP {
    public static final String SERVER_ADDRESS_CERTIFY		= String.format("%s//%s%s%s", "http:", CM.SERVER_HOST, "/svc_KorGG/", "certify001A.php");
}
