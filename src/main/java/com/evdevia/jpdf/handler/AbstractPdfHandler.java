/*
 * Contract for PDF generators: write a model of type T, convert HTML, or render a template then
 * convert, each returning success.
 */
package com.evdevia.jpdf.handler;

import java.util.Map;

public abstract class AbstractPdfHandler<T> {

    /**
     * 创建PDF
     */
    public abstract boolean createPdf(String fileName, T pdfModel);

    /**
     * html转PDF
     */
    public abstract boolean htmlToPdf(String htmlPath, String targetPdf);

    /**
     * freemarker模板渲染后转PDF
     */
    public abstract boolean freemarkerToPdf(String htmlPath, Map<String, Object> model, String targetPdf);

}
