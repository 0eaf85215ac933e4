/*
 * Renders a FreeMarker template file with a caller's model into a string. The class is
 * static-only, and its private constructor blocks instantiation.
 */
package com.evdevia.jpdf.utility;

import com.evdevia.jpdf.config.PdfConfig;
import freemarker.template.Configuration;
import freemarker.template.Template;
import freemarker.template.TemplateException;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.util.Map;

/**
 * freemarker模板渲染
 **/
public final class FreemarkerUtil {

    private FreemarkerUtil() {
    }

    /**
     * 用model渲染htmlPath处的freemarker模板文件,返回渲染后的文本;模板错误以IOException抛出
     */
    public static String freeMarkerRender(Map<String, Object> model, String htmlPath) throws IOException {
        // The file is decoded with the configured charset, not the platform default, and
        // try-with-resources closes the reader even when rendering throws.
        try (Reader reader = new InputStreamReader(new FileInputStream(htmlPath), PdfConfig.DEFAULT_PDF_HTML_CHARSET)) {
            // A new Configuration is built on every call, so nothing is cached between renders,
            // and the path serves as the template name in error messages.
            Template template = new Template(htmlPath, reader, new Configuration(Configuration.VERSION_2_3_34));
            StringWriter out = new StringWriter();
            template.process(model, out);
            return out.toString();
        } catch (TemplateException e) {
            throw new IOException(e);
        }
    }

}
