/*
 * Carries one mutable string, which the tests read back from the createPdf output.
 */
package com.evdevia.jpdf.element;

/**
 * createPdf渲染的文本内容
 **/
public final class PdfOperaElement {

    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

}
