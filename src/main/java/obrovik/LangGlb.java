/*
 * Holds the selected language, its file path and its loaded key-value pairs.
 */
package obrovik;

import java.util.HashMap;
import java.util.Map;

public class LangGlb { 
    String lang_selected = "";
    String filePath = "";
    
    public Map<String,String> langMap = new HashMap<>();
    
    public LangGlb(){
       
    }
}
