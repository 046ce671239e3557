// Replacement for the ledger Java API's codegen library, written for this project's bindings.
package com.galnenex.ledger.javaapi.data.codegen.json;

import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import java.io.IOException;

/**
 * JSON text read one token at a time. Decoders consume the tokens of their value and leave the
 * reader at the token after it; jackson's parse errors become JsonLfDecoder.Error.
 */
public class JsonLfReader {
  private static final JsonFactory FACTORY = new JsonFactory();

  private final String json;
  private JsonParser parser;

  public JsonLfReader(String json) {
    this.json = json;
  }

  /** The token the reader is at, null at the end of the text. The first call reads the first. */
  JsonToken token() throws JsonLfDecoder.Error {
    if (parser == null) {
      try {
        parser = FACTORY.createParser(json);
      } catch (IOException e) {
        throw malformed(e);
      }
      next();
    }
    return parser.currentToken();
  }

  /** The text of the current token: a field name, a string, or a number as written. */
  String text() throws JsonLfDecoder.Error {
    try {
      return parser.getText();
    } catch (IOException e) {
      throw malformed(e);
    }
  }

  /** Moves to the next token; anything after the value of the whole text is an error. */
  void next() throws JsonLfDecoder.Error {
    boolean endOfRoot = parser.currentToken() != null && parser.getParsingContext().inRoot();
    try {
      parser.nextToken();
    } catch (IOException e) {
      throw malformed(e);
    }
    if (endOfRoot && parser.currentToken() != null) {
      throw new JsonLfDecoder.Error("Malformed JSON: content after the value");
    }
  }

  /** Moves past the value at the current token, whatever its kind. */
  void skip() throws JsonLfDecoder.Error {
    try {
      parser.skipChildren();
    } catch (IOException e) {
      throw malformed(e);
    }
    next();
  }

  private static JsonLfDecoder.Error malformed(IOException e) {
    return new JsonLfDecoder.Error("Malformed JSON: " + e.getMessage(), e);
  }
}
