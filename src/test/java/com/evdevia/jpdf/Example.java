/*
 * Runs the three DefaultPdfHandler conversions and prints each result. The input paths are
 * relative, so it must be started from the project root, where src/test/resources resolves.
 */
package com.evdevia.jpdf;

import com.evdevia.jpdf.element.PdfOperaElement;
import com.evdevia.jpdf.handler.DefaultPdfHandler;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * 示例:调用DefaultPdfHandler的三个方法,生成三个PDF并打印各自的结果
 **/
public final class Example {

    public static void main(String[] args) {
        DefaultPdfHandler handler = new DefaultPdfHandler();
        PdfOperaElement element = new PdfOperaElement();
        element.setContent("中文内容 plain text");
        System.out.println("createPdf: " + handler.createPdf("create.pdf", element));
        System.out.println("htmlToPdf: " + handler.htmlToPdf("src/test/resources/sample.html", "html.pdf"));
        // Both title and items are supplied, since the handler test shows that rendering
        // sample.ftl fails when title is absent.
        Map<String, Object> model = new HashMap<>();
        model.put("title", "报告 Report");
        model.put("items", Arrays.asList("苹果 apple", "香蕉 banana"));
        System.out.println("freemarkerToPdf: "
                + handler.freemarkerToPdf("src/test/resources/sample.ftl", model, "freemarker.pdf"));
    }

}
