/*
 * Pulls image links, a title and a time string out of a parsed jsoup Document. getImgs gathers
 * absolute http(s) image URLs in this order: the og:image meta tag, then img tags in the body,
 * then img tags in the head. Each candidate passes getImgsByElement, which filters by scheme, and
 * then isImage, which filters by extension. getTitleText lets title text override og:title, which
 * overrides the given default. getTime joins the text of elements with class time.
 */
package com.solvidor.datang.utils;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.nodes.TextNode;
import org.jsoup.select.Elements;

public class JsoupUtils {


    /**
     * Extensions are matched as substrings and are case-sensitive, so both spellings are listed:
     * "a.JPG?x=1" matches through ".JPG", but ".Jpg" matches nothing.
     */
    private static List<String> imageFormats = Arrays.asList(".bmp", ".BMP", ".jpg", ".JPG", ".jpeg",
            ".JPEG", ".png", ".PNG", ".gif", ".GIF");

    public static List<String> getImgs(Document doc) {
        List<String> imgs = new ArrayList<>();

        // Only the first meta tag with property og:image is looked at, and the break ends the
        // search even when that tag's content is rejected.
        Elements meta = doc.select("meta");
        if (meta != null && meta.size() > 0) {
            for (Element element : meta) {
                String property = element.attr("property");
                if ("og:image".equals(property)) {
                    String btoa = getImgsByElement(element, "content");
                    if (!TextUtils.isEmpty(btoa) && isImage(btoa)) {
                        imgs.add(btoa);
                    }
                    break;
                }
            }
        }

        // Each img can add two entries, src and data-src, and duplicates are never removed. The
        // same URL can therefore appear more than once, for example once from og:image and once
        // from an img.
        Elements elements = doc.body().select("img");
        if (elements != null && elements.size() > 0) {
            for (Element element : elements) {
                String src = getImgsByElement(element, "src");
                if (!TextUtils.isEmpty(src) && isImage(src)) {
                    imgs.add(src);
                }
                String data_src = getImgsByElement(element, "data-src");
                if (!TextUtils.isEmpty(data_src) && isImage(data_src)) {
                    imgs.add(data_src);
                }
            }
        }

        Elements headEle = doc.head().select("img");
        if (headEle != null && headEle.size() > 0) {
            for (Element element : headEle) {
                String src = getImgsByElement(element, "src");
                if (!TextUtils.isEmpty(src) && isImage(src)) {
                    imgs.add(src);
                }
                String data_src = getImgsByElement(element, "data-src");
                if (!TextUtils.isEmpty(data_src) && isImage(data_src)) {
                    imgs.add(data_src);
                }
            }
        }
        return imgs;
    }

    /**
     * True if any listed extension occurs anywhere in the string, not only at its end, so
     * "x.png.html" passes.
     */
    private static boolean isImage(String btoa) {
        for (String imageFormat : imageFormats) {
            if (btoa.contains(imageFormat)) {
                return true;
            }
        }
        return false;
    }

    private static String getImgsByElement(Element element, String key) {
        String btoa = element.attr(key);
        if (btoa != null) {
            // The length tests run first so that substring never reads past the end of a short
            // value such as "http".
            if ((btoa.length() < 8 || !btoa.substring(0, 8).toLowerCase().equals("https://")) && (btoa.length() < 7 || !btoa.substring(0, 7).toLowerCase().equals("http://"))) {
                btoa = null;
            }
        }
        return btoa;
    }

    /**
     * Precedence is a non-empty title text node, then og:title, then sucTitle. A value that is
     * exactly one newline is treated as empty.
     */
    public static String getTitleText(Document doc, String sucTitle) {
        String titleContent = sucTitle;
        Elements meta = doc.select("meta");
        if (meta != null && meta.size() > 0) {
            for (Element element : meta) {
                String property = element.attr("property");
                if ("og:title".equals(property)) {
                    String btoa = element.attr("content");
                    if (!TextUtils.isEmpty(btoa) && !btoa.equals("\n")) {
                        titleContent = btoa;
                    }
                    break;
                }
            }
        }

        // Every text node of every title element overwrites the previous result, so the last
        // accepted node wins. Whitespace other than a lone "\n", such as "  ", is still accepted.
        Elements links = doc.select("title");
        for (Element element : links) {
            List<TextNode> textNodes = element.textNodes();
            if (textNodes != null) {
                if (textNodes.size() > 0) {
                    for (TextNode textNode : textNodes) {
                        if (!TextUtils.isEmpty(textNode.getWholeText()) && !textNode.getWholeText().equals("\n")) {
                            titleContent = textNode.getWholeText();
                        }
                    }
                }
            }
        }
        return titleContent;
    }

    /**
     * Returns null only when no body element exists. Otherwise it returns the joined text of the
     * class="time" elements, which is "" when there are none; with several body elements, the last
     * one's text is kept.
     */
    public static String getTime(Document doc) {
        Elements links = doc.select("body");
        String timeContent = null;
        for (Element element : links) {
            timeContent = element.getElementsByClass("time").text();
        }
        return timeContent;
    }
}
