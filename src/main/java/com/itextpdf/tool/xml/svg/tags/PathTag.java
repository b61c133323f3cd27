/*
 * Converts an SVG path's "d" attribute into one Path element carrying the tag's CSS. splitPath
 * breaks the string into tokens, and end groups them so each single-letter token starts a new
 * PathItem and the tokens that follow become its coordinates; the finished items are collected
 * into a PathBean.
 */
package com.itextpdf.tool.xml.svg.tags;

import com.itextpdf.text.Element;
import com.itextpdf.tool.xml.Tag;
import com.itextpdf.tool.xml.WorkerContext;
import com.itextpdf.tool.xml.svg.AbstractGraphicProcessor;
import com.itextpdf.tool.xml.svg.PathBean;
import com.itextpdf.tool.xml.svg.PathItem;
import com.itextpdf.tool.xml.svg.graphic.Path;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PathTag extends AbstractGraphicProcessor {
    @Override
    public List<Element> end(WorkerContext ctx, Tag tag, List<Element> currentContent) {
        List<Element> content = new ArrayList<Element>();
        Map<String, String> attrs = tag.getAttributes();
        if(attrs != null) {
            String pathString = attrs.get("d");
            PathBean.Builder b2 = new PathBean.Builder();
            List<String> pathList = splitPath(pathString);
            PathItem.Builder b = null;
            if(pathList != null) {
                for (String item : pathList) {
                    // A lone letter closes the current item by adding it to the bean, then opens a
                    // new item for that command.
                    if (item.length() == 1 && Character.isLetter(item.charAt(0))) {
                        if (b != null) {
                            b2.setPathItem(b.build());
                        }
                        b = new PathItem.Builder();
                        b.setType(item.charAt(0));
                    } else {
                        b.addCoordinate(item);
                    }
                }
            }
            // Only letters flush an item, so the last command is added here after the loop.
            if(b != null) {
                b2.setPathItem(b.build());
            }
            // A missing or blank "d" leaves pathList null, so a Path is still built from an empty
            // bean.
            content.add(new Path(b2.build(), tag.getCSS()));
        } else {
            return new ArrayList<Element>(0);
        }
        return content;
    }

    List<String> splitPath(String path) {
        if(path == null || path.trim().length() == 0) {
            return null;
        }
        StringBuffer result = new StringBuffer();
        // The first character is copied as is, because the loop compares each later character with
        // the one before it.
        result.append(path.charAt(0));
        // Inserts a space wherever a command letter meets anything else, so "M10,20L30" becomes "M 10,20 L
        // 30" and each command letter becomes its own token.
        for(int i = 1 ; i < path.length() ; i++) {
            if(isCommandChar(path, i - 1) && !isCommandChar(path, i)
                    || !isCommandChar(path, i - 1) && isCommandChar(path, i)) {
                result.append(' ');
            }
            result.append(path.charAt(i));
        }
        return TagUtils.splitValueList(result.toString());
    }

    private boolean isCommandChar(String path, int i) {
        char c = path.charAt(i);
        // An 'e' or 'E' right after a digit or '.' counts as an exponent, not a command, so in
        // "1.5e3" the 'e' follows '5' and stays inside the number token.
        if((c == 'e' || c == 'E') && i > 0
                && (Character.isDigit(path.charAt(i - 1)) || path.charAt(i - 1) == '.')) {
            return false;
        }
        return Character.isLetter(c);
    }

    @Override
    public boolean isElementWithId() {
        return true;
    }
}
