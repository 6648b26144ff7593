/*
 * Applies only the framework's global scaling, at rate 0.3, to every view in the map and assigns
 * no explicit bounds, so each view keeps its scaled position and size.
 */
package Valida.cais.designerscripts;

public class LS_searchtemplate
{

 public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View v, anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map props, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale)  throws Exception{
 anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
 anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);

 }
}
