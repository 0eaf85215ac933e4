/*
 * Checks each DefaultPdfHandler conversion from start to finish. Every test writes a PDF into a
 * per-test temporary folder, reads page one's text back with iText's extractor and compares it
 * with the input. It then confirms that a bad input or output path gives false rather than an
 * exception.
 */
package com.evdevia.jpdf.handler;

import com.evdevia.jpdf.element.PdfOperaElement;
import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class DefaultPdfHandlerTest {

    /**
     * The JUnit rule creates a fresh folder before each test and deletes it afterwards, so outputs
     * never collide between tests.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final DefaultPdfHandler handler = new DefaultPdfHandler();

    /**
     * Builds a path inside the temporary folder; a subfolder such as missing/ is never created,
     * which the failure cases depend on.
     */
    private String target(String name) {
        return folder.getRoot().getPath() + "/" + name;
    }

    /**
     * Only the first page is read, so assertions assume the content fits on one page; finally
     * closes the reader even if extraction throws.
     */
    private static String text(String pdf) throws IOException {
        PdfReader reader = new PdfReader(pdf);
        try {
            return PdfTextExtractor.getTextFromPage(reader, 1);
        } finally {
            reader.close();
        }
    }

    @Test
    public void createPdfWritesContentOrReportsFailure() throws IOException {
        PdfOperaElement model = new PdfOperaElement();
        model.setContent("中文内容 plain text");
        assertTrue(handler.createPdf(target("create.pdf"), model));
        // Exact equality checks that both the Chinese and the Latin characters came through
        // unchanged.
        assertEquals("中文内容 plain text", text(target("create.pdf")));
        // The parent directory missing does not exist, so the write cannot succeed and the method
        // must return false.
        assertFalse(handler.createPdf(target("missing/create.pdf"), model));
    }

    @Test
    public void htmlToPdfConvertsXhtmlOrReportsFailure() throws IOException {
        assertTrue(handler.htmlToPdf("src/test/resources/sample.html", target("html.pdf")));
        String text = text(target("html.pdf"));
        // The extracted text is the assertion message, shown on failure; contains is used so text
        // between the two paragraphs does not matter.
        assertTrue(text, text.contains("中文段落 Chinese paragraph") && text.contains("第二段 second paragraph"));
        assertFalse(handler.htmlToPdf("src/test/resources/missing.html", target("missing.pdf")));
    }

    @Test
    public void freemarkerToPdfRendersTemplateOrReportsFailure() throws IOException {
        Map<String, Object> model = new HashMap<>();
        model.put("items", Arrays.asList("苹果 apple", "香蕉 banana"));
        // Without title the template cannot render, so the handler must report failure before that
        // key is added.
        assertFalse("value the model lacks",
                handler.freemarkerToPdf("src/test/resources/sample.ftl", model, target("lacking.pdf")));
        model.put("title", "报告 Report");
        assertTrue(handler.freemarkerToPdf("src/test/resources/sample.ftl", model, target("ftl.pdf")));
        String text = text(target("ftl.pdf"));
        assertTrue(text, text.contains("报告 Report") && text.contains("苹果 apple") && text.contains("香蕉 banana"));
        assertFalse(handler.freemarkerToPdf("src/test/resources/missing.ftl", model, target("missing.pdf")));
    }

}
