package com.MIVIVIO;

public class SP {
    public static final String SERVER_ADDRESS_CERTIFY		= String.format("%s//%s%s%s", "http:", System.getProperty("game.server.host", "play.server.example"), "/svc_KorGG/", "certify001A.php");
}
