/*
 * Builds PDFs with iText in three ways: one paragraph from a model's content, an HTML file parsed
 * by XMLWorker, or a FreeMarker template rendered to a string and parsed the same way. Each method
 * creates its own Document, binds a PdfWriter to a new output file, and opens it before adding
 * content. Caught errors are printed and returned as false.
 */
package com.evdevia.jpdf.handler;

import com.evdevia.jpdf.config.PdfConfig;
import com.evdevia.jpdf.element.PdfOperaElement;
import com.evdevia.jpdf.utility.FreemarkerUtil;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Font;
import com.itextpdf.text.FontFactory;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.pdf.BaseFont;
import com.itextpdf.text.pdf.PdfWriter;
import com.itextpdf.tool.xml.XMLWorkerFontProvider;
import com.itextpdf.tool.xml.XMLWorkerHelper;

import java.io.ByteArrayInputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Map;
import java.util.Objects;

public class DefaultPdfHandler extends AbstractPdfHandler<PdfOperaElement> {

    @Override
    public boolean createPdf(String fileName, PdfOperaElement pdfModel) {
        Document document = new Document();
        PdfWriter writer = null;
        try {
            writer = PdfWriter.getInstance(document, new FileOutputStream(fileName));
            document.open();
            // IDENTITY_H selects Unicode horizontal encoding, so Chinese characters in the content
            // can map to glyphs of the configured font.
            Font font = FontFactory.getFont(PdfConfig.DEFAULT_PDF_FILE_FONT_PATH, BaseFont.IDENTITY_H, false);
            document.add(new Paragraph(pdfModel.getContent(), font));
        } catch (DocumentException | FileNotFoundException e) {
            e.printStackTrace();
            return false;
        } finally {
            document.close();
            // writer stays null if opening the output file or getInstance failed, so it is closed
            // only when it was created.
            if (Objects.nonNull(writer)) {
                writer.close();
            }
        }
        return true;
    }

    @Override
    public boolean htmlToPdf(String htmlPath, String targetPdf) {
        Document document = new Document();
        try {
            // DONTLOOKFORFONTS skips the system font scan, so the parser relies on the font
            // registered on the next line.
            XMLWorkerFontProvider fontImp = new XMLWorkerFontProvider(XMLWorkerFontProvider.DONTLOOKFORFONTS);// 创建一个字体提供对象
            fontImp.register(PdfConfig.DEFAULT_PDF_FILE_FONT_PATH);// 使用自定义的字体(用于处理中文编码的问题)
            // The HTML file is opened before the target file is created, so a missing input leaves
            // no open empty document.
            FileInputStream html = new FileInputStream(htmlPath);
            PdfWriter writer = PdfWriter.getInstance(document, new FileOutputStream(targetPdf));
            document.open();
            // The HTML is decoded with the configured charset, and its text is drawn with the font
            // from fontImp.
            XMLWorkerHelper.getInstance().parseXHtml(writer, document, html, null,
                    Charset.forName(PdfConfig.DEFAULT_PDF_HTML_CHARSET), fontImp);
        } catch (IOException | DocumentException e) {
            e.printStackTrace();
            return false;
        } finally {
            document.close();
        }
        return true;
    }

    @Override
    public boolean freemarkerToPdf(String htmlPath, Map<String, Object> model, String targetPdf) {
        Document document = new Document();
        try {
            // The template is rendered into a string first, so the target file is created only
            // after rendering succeeds.
            String content = FreemarkerUtil.freeMarkerRender(model, htmlPath);
            PdfWriter writer = PdfWriter.getInstance(document, new FileOutputStream(targetPdf));
            document.open();
            XMLWorkerFontProvider fontImp = new XMLWorkerFontProvider(XMLWorkerFontProvider.DONTLOOKFORFONTS);// 创建一个字体提供对象
            fontImp.register(PdfConfig.DEFAULT_PDF_FILE_FONT_PATH);// 使用自定义的字体(用于处理中文编码的问题)
            // The string is encoded with the same charset the parser decodes with; if the two
            // differed, Chinese text would be garbled.
            XMLWorkerHelper.getInstance().parseXHtml(writer, document,
                    new ByteArrayInputStream(content.getBytes(Charset.forName(PdfConfig.DEFAULT_PDF_HTML_CHARSET))), null,
                    Charset.forName(PdfConfig.DEFAULT_PDF_HTML_CHARSET), fontImp);
        } catch (IOException | DocumentException e) {
            e.printStackTrace();
            return false;
        } finally {
            // The document is closed in finally, so this runs on success and also when an error
            // returns false.
            document.close();
        }
        return true;
    }

}
