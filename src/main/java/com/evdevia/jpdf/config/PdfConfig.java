/*
 * Constants for the font file used for Chinese text and the charset for templates.
 */
package com.evdevia.jpdf.config;

public final class PdfConfig {

    /**
     * pdf中文字体文件,这里使用win下自带的字体作为测试
     */
    public static final String DEFAULT_PDF_FILE_FONT_PATH = "simhei.ttf";
    /**
     * 读取html模板和freemarker模板使用到的编码
     */
    public static final String DEFAULT_PDF_HTML_CHARSET = "UTF-8";

}
