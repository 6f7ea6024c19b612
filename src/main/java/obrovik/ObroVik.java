/*
 * Loads a language file of key=value lines into the LangGlb map held by ObroVik, taking the
 * language from the first command-line argument or defaulting to en. setLanguage records the
 * language and path, then replaces the map's contents with the file's pairs; main prints the
 * resulting map.
 */
package obrovik;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.file.Paths;

public class ObroVik {
    public LangGlb glb = new LangGlb();
    
    public void setLanguage(String lang){
        glb.lang_selected = lang;
        String abPath = Paths.get(".").toAbsolutePath().normalize().toString();
        // The path is resolved from the working directory, so lang "en" gives
        // <cwd>/languages/en.txt.
        glb.filePath = Paths.get(abPath, "languages", lang + ".txt").toString();
        System.out.println("filePath=" + glb.filePath);
        
        try {
            FileInputStream ips = null;
            
            // If the file is missing, the exception goes straight to the catch below before the
            // map is cleared, so earlier entries stay.
            ips = new FileInputStream(glb.filePath);
            
            InputStreamReader istreamReader =  new InputStreamReader(ips, "UTF-8");
            BufferedReader reader =  new BufferedReader(istreamReader);
            
            try {
                String line = reader.readLine();
                String split[];
                glb.langMap.clear();
            
                while(line != null){
                    System.out.println(line);
                    // Only the whole line is trimmed and the limit of 2 keeps later '=' in the
                    // value, so " k = a=b " gives key "k " and value " a=b".
                    split = line.trim().split("=", 2);
                    System.out.println("split=" + split);
                    // lines without a key=value pair (e.g. blank lines) are skipped
                    if (split.length >= 2) {
                        // A repeated key keeps its last value.
                        glb.langMap.put(split[0], split[1]);
                    }
                    line = reader.readLine();
                }
            } finally {
                // Closing in finally releases the file even when a read fails.
                reader.close();
            }
            
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    
    public static void main(String[] args) {
        ObroVik obroVik = new ObroVik();
        obroVik.setLanguage(args.length > 0 ? args[0] : "en");
        System.out.println(obroVik.glb.langMap);
    }
}
