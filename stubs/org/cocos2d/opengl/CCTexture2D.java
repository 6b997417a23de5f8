// Stand-in for cocos2d-android's CCTexture2D (draws nothing): holds no GL texture, so there is no loader to free.
package org.cocos2d.opengl;

public class CCTexture2D {
	public void removeLoaderForce() {
	}
}
