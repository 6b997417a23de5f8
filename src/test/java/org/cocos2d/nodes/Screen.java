package org.cocos2d.nodes;

import java.util.ArrayList;

/** Test helper: reads what the engine stand-in shows (it keeps the node tree in package fields). */
public class Screen {

	public static CCNode scene() throws Exception {
		java.lang.reflect.Field lc_field = CCDirector.class.getDeclaredField("m_pRunningScene");
		lc_field.setAccessible(true);
		return (CCNode)lc_field.get(CCDirector.sharedDirector());
	}

	public static ArrayList<CCNode> children(CCNode p_pNode) {
		return new ArrayList<CCNode>(p_pNode.m_arrChildren);
	}

	/** The text of every label that shows: visible itself and all the way up. */
	public static ArrayList<String> labels(CCNode p_pNode) {
		ArrayList<String> lc_arr = new ArrayList<String>();
		if (p_pNode == null || !p_pNode.m_bVisible)
			return lc_arr;
		if (p_pNode instanceof CCLabel && ((CCLabel)p_pNode).m_strText != null)
			lc_arr.add(((CCLabel)p_pNode).m_strText);
		else if (p_pNode instanceof CCLabelAtlas && ((CCLabelAtlas)p_pNode).m_strText != null)
			lc_arr.add(((CCLabelAtlas)p_pNode).m_strText);
		for (CCNode lc_pChild : p_pNode.m_arrChildren)
			lc_arr.addAll(labels(lc_pChild));
		return lc_arr;
	}

	public static boolean shows(CCNode p_pNode) {
		for (CCNode lc_p = p_pNode; lc_p != null; lc_p = lc_p.m_pParent)
			if (!lc_p.m_bVisible)
				return false;
		return p_pNode != null;
	}
}
