/*
 * Turns a Retrofit response body into an object of the requested type with Jackson, then checks
 * the result and reports findings to FirebaseLogger. A non-empty body is mapped, passed to
 * RulesValidator for required fields and rule checks, and then to NullReplacer, which fills null
 * collections. Rule problems are only reported, and the bean is still returned. When Jackson
 * reports a mapping error, MappingValidator re-maps the JSON to list each structural mismatch
 * before the original exception is rethrown. Each report combines the last request from
 * LastRequestInterceptor, its headers, the raw body, the target type and the problems serialized
 * by the shared Mapper.
 */
package com.branetor.mobile.commoncomponents.client.net.json;

import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.base.Function;
import com.google.common.collect.Multimaps;
import com.google.common.collect.Ordering;
import com.branetor.mobile.commoncomponents.FirebaseLogger;
import com.branetor.mobile.commoncomponents.client.net.LastRequestInterceptor;
import com.branetor.mobile.commoncomponents.client.validation.MappingValidator;
import com.branetor.mobile.commoncomponents.client.validation.NullReplacer;
import com.branetor.mobile.commoncomponents.client.validation.Problem;
import com.branetor.mobile.commoncomponents.client.validation.ProblemType;
import com.branetor.mobile.commoncomponents.client.validation.RulesValidator;
import com.branetor.mobile.commoncomponents.singletons.Mapper;
import com.branetor.mobile.commoncomponents.util.UnexpectedException;

import java.io.IOException;
import java.io.Reader;
import java.lang.reflect.Type;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.Headers;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okhttp3.internal.Util;

import okio.Buffer;

import retrofit2.Converter;

final class ValidatingJacksonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
  ObjectMapper objectMapper;
  /**
   * Target type supplied by Retrofit; MappingValidator also gets it to rerun the mapping.
   */
  private final Type type;

  ValidatingJacksonResponseBodyConverter(ObjectMapper objectMapper, Type type) {
    this.objectMapper = objectMapper;
    this.type = type;
  }

  /**
   * Reads the whole body as bytes and delegates to fromBody; the unchecked cast relies on fromBody
   * returning an instance of type or null.
   */
  @Override public T convert(ResponseBody value) throws IOException {

    // The char stream is closed quietly in finally, so a failure while closing does not hide the
    // result or the error from fromBody.
    Reader reader = value.charStream();
    try {

      return (T) fromBody(value.bytes(), type);
    } finally {
      Util.closeQuietly(reader);
    }
  }

  /**
   * Returns the mapped object. An empty body gives a fresh instance when the target is a plain
   * Class, and null for other types such as a parameterized List<Foo>. JsonParseException and
   * JsonMappingException are reported and rethrown unchanged. Any other exception, including a
   * failing newInstance, is wrapped in IOException.
   */
  public Object fromBody(byte[] bytes, Type type) throws IOException {
    // Resolved once here and used both for reading and for the canonical names in reports.
    JavaType targetType = objectMapper.getTypeFactory().constructType(type);
    try {
      // An empty body maps to a new instance of the target class, or to null
      if (bytes.length == 0) {
        if (type instanceof Class) {
          // This needs an accessible no-arg constructor; InstantiationException or
          // IllegalAccessException reaches the last catch and becomes an IOException.
          return ((Class) type).newInstance();
        } else {
          return null;
        }
      } else {
        Object bean = objectMapper.readValue(bytes, targetType);
        RulesValidator rulesValidator = new RulesValidator(bean);
        try {
          Set<Problem> problems = rulesValidator.validate();
          // A non-empty problem set only produces a report; execution continues and the bean is
          // returned.
          if (problems.size() > 0) {
            reportProblem(getRulesProblemsMessage(problems, new String(bytes, StandardCharsets.UTF_8), targetType, bean),
                new IllegalStateException("Validation rules violated by mapped object"));
          }
        } catch (IllegalStateException e) {
          // An IllegalStateException thrown while validating or reporting is reported together
          // with the bean and raw body instead of escaping, so the mapped bean is still returned.
          String bodyString = new String(bytes, StandardCharsets.UTF_8);
          String message = String.format("Error while validating object of class %s \n value \n%s \n produced from JSON \n%s",
              targetType.toCanonical(), bean.toString(), bodyString);
          reportProblem(message, e);
        }
        // Runs after validation so the required-field check still sees null collections as
        // missing. Afterwards the List, Set and Map fields of model objects are non-null.
        new NullReplacer().replaceNullCollectionsWithEmptyCollections(bean);
        return bean;
      }
    } catch (JsonParseException e) {
      // The whole body is logged for parse errors, then the exception is rethrown so the Retrofit
      // caller sees the failure.
      reportProblem(String.format("Error while parsing JSON \n%s", new String(bytes, StandardCharsets.UTF_8)), e);
      throw e;
    } catch (JsonMappingException e) {
      String bodyString = new String(bytes, StandardCharsets.UTF_8);
      // MappingValidator maps the body repeatedly, pruning each failing node, to find every
      // mismatch rather than only the first one Jackson reports.
      MappingValidator mappingValidator = new MappingValidator(bodyString, type);
      try {
        Set<Problem> mappingProblems = mappingValidator.validate();
        if (mappingProblems.size() > 0) {
          reportProblem(getMappingProblemsMessage(mappingProblems, bodyString, targetType), e);
        } else {
          // Thrown so that the catch below still reports the original mapping message when no
          // cause could be located.
          throw new IllegalStateException("Mapping error exists, but MappingValidator is unable to find its cause");
        }
      } catch (IllegalStateException e2) {
        // The original mapping exception's text is included because the report built from problems
        // was not produced.
        String message =
            String.format("Error while searching mapping problem between class %s\n and JSON \n%s \nproblem message\n%s",
                targetType.toCanonical(), bodyString, e.toString());
        reportProblem(message, e2);
      }
      // The original mapping exception is rethrown whether or not the diagnosis succeeded.
      throw e;
    } catch (Exception e) {
      throw new IOException(e);
    }
  }

  /**
   * Wrapping keeps the diagnostic text as the message and the original exception as the cause,
   * with its stack trace.
   */
  private void reportProblem(String message, Exception e) {
    FirebaseLogger.logException(new RuntimeException(message, e));
  }

  /**
   * Builds the mapping report: the request line and body, one "Expected X in 'path', found
   * kind:value" entry per problem, then headers, raw body, target class and the problem set as
   * JSON.
   */
  String getMappingProblemsMessage(Iterable<Problem> mappingProblems, String bodyString, JavaType targetType) {
    StringBuilder message = new StringBuilder();
    addRequestString(message);
    message.append("Overall JSON structure mismatch(es): \n");
    for (Problem problem : mappingProblems) {
      String actualType;
      try {
        // The problem value is the offending JSON node; its text is parsed again only to name its
        // node kind in lower case, e.g. "abc" gives "string" and 42 gives "number".
        JsonNode problemNode = Mapper.get().readTree(problem.value.toString());
        actualType = problemNode.getNodeType().toString().toLowerCase();
      } catch (IOException e) {
        new UnexpectedException(e).logAndReport();
        // A value that cannot be parsed is labelled "unknown" so the report is still built.
        actualType = "unknown";
      }
      message.append("  Expected ");
      // Prints the simple class name of the expected type, e.g. Integer rather than
      // java.lang.Integer.
      message.append(getSimpleTypeName(problem.javaType));
      message.append(" in '");
      message.append(problem.path);
      message.append("', found ");
      message.append(actualType);
      message.append(":");
      message.append(problem.value);
    }
    message.append("\n-------------------------\n");
    message.append("Additional diagnostics data: \n");
    addRequestHeadersString(message);
    message.append("Response body: \n  ");
    message.append(bodyString);
    message.append("\n Class of mapped object: \n  ");
    message.append(targetType.toCanonical());
    message.append("\n Found problems: \n  ");
    try {
      // If serialization fails, the error is logged and the message is returned without the JSON
      // list.
      message.append(Mapper.get().writeValueAsString(mappingProblems));
    } catch (JsonProcessingException e) {
      new UnexpectedException(e).logAndReport();
    }
    return message.toString();
  }

  /**
   * Builds the rules report: problems are grouped by problemType, each group gets a heading and is
   * sorted by path, then the same diagnostic footer as the mapping report follows, with the bean's
   * toString added.
   */
  String getRulesProblemsMessage(Iterable<Problem> rulesProblems, String bodyString,
      JavaType targetType, Object bean) {
    StringBuilder message = new StringBuilder();
    addRequestString(message);
    message.append("Fields validation issues: \n");
    // Multimaps.index creates one collection per problemType present, so every group is non-empty
    // and get(0) below always finds an element.
    Collection<Collection<Problem>> groupedProblems = Multimaps
        .index(rulesProblems, new Function<Problem, ProblemType>() {
          @Override public ProblemType apply(Problem input) {
            return input.problemType;
          }
        }).asMap().values();

    Iterator<Collection<Problem>> problemsIterator = groupedProblems.iterator();
    while (problemsIterator.hasNext()) {
      Collection<Problem> rulesProblem = problemsIterator.next();
      // Sorting by path keeps related fields together, e.g. "paging.pageSize" comes before
      // "results[0].id".
      List<Problem> sortedProblems =
          Ordering.natural().onResultOf(new Function<Problem, String>() {
            @Override public String apply(Problem problem) {
              return problem.path;
            }
          }).sortedCopy(rulesProblem);

      // All members of a group share one problemType, so the first element decides the heading.
      switch (sortedProblems.get(0).problemType) {
        case REQUIRED_FIELD:
          message.append("Required fields missing (grouped by scope): \n");
          break;
        case RULE:
          message.append("Constraint violations (grouped by scope): \n");
          break;
        default:
          message.append("Other problems: \n");
          break;
      }

      for (Problem problem : sortedProblems) {
        message.append("  ");
        switch (sortedProblems.get(0).problemType) {
          case REQUIRED_FIELD:
            message.append("'");
            message.append(problem.path);
            message.append("' is missing \n");
            break;
          case RULE:
            message.append("'");
            message.append(problem.path);
            message.append("': error: ");
            message.append(problem.message);
            message.append(" value: ");
            message.append(problem.value);
            message.append(" field type: ");
            message.append(getSimpleTypeName(problem.javaType));
            message.append('\n');
            break;
        }
      }
    }

      // The footer is appended once, after all groups.
      message.append("-------------------------\n");
      message.append("Additional diagnostics data: \n");
      addRequestHeadersString(message);
      message.append("Response body: \n  ");
      message.append(bodyString);
      message.append("\nClass of mapped object: \n  ");
      message.append(targetType.toCanonical());
      message.append("\nObject value: \n  ");
      message.append(bean);
      message.append("\nFound problems: \n  ");
      try {
        message.append(Mapper.get().writeValueAsString(rulesProblems));
      } catch (JsonProcessingException e) {
        new UnexpectedException(e).logAndReport();
      }
    return message.toString();
  }

  /**
   * Appends the method and URL of the last request recorded by LastRequestInterceptor, plus its
   * body when it is non-empty. When no request is recorded, it appends "no info".
   */
  void addRequestString(StringBuilder message) {
    Request request = LastRequestInterceptor.get();
    if (request != null) {
      message.append("Request URL: ");
      message.append(request.method());
      message.append(" ");
      message.append(request.url());
      message.append('\n');

      String requestBody = "";
      try {
        // The body is written into an okio Buffer and read back as UTF-8; a request without a body
        // leaves the buffer empty, so no body section is added.
        Buffer buffer = new Buffer();
        RequestBody body = request.body();
        if (body != null) {
          body.writeTo(buffer);
        }
        Charset UTF8 = Charset.forName("UTF-8");
        requestBody = buffer.readString(UTF8);
      } catch (IOException e) {
        // A body that cannot be written is logged, and the section is skipped because requestBody
        // stays empty.
        new UnexpectedException(e).logAndReport();
      }
      if (!requestBody.isEmpty()) {
        message.append("Request body: \n  ");
        message.append(requestBody);
        message.append('\n');
      }
    } else {
      message.append("Request URL: no info \n");
    }
  }

  /**
   * Lists each request header name with all its values. Nothing is appended when no request was
   * recorded or it has no headers.
   */
  void addRequestHeadersString(StringBuilder message) {
    Request request = LastRequestInterceptor.get();
    if (request != null) {
      Headers headers = request.headers();
      if (headers != null && headers.size() > 0) {
        message.append("Request headers: \n");
        // toMultimap groups repeated names, e.g. two Accept headers become one entry with two
        // values.
        Map<String, List<String>> headersMap = headers.toMultimap();
        for (Map.Entry<String, List<String>> headersMapEntry : headersMap.entrySet()) {
          // headers without values are skipped
          if (headersMapEntry.getValue().size() > 0) {
            message.append("Header name: \n  ");
            message.append(headersMapEntry.getKey());
            message.append('\n');
            message.append("Header value(s): \n");
            for (String value : headersMapEntry.getValue()) {
              message.append("  ");
              message.append(value);
              message.append('\n');
            }
          }
        }
      }
    }
  }

  /**
   * Converts a canonical Jackson type name into the raw class's simple name, e.g.
   * "java.util.List<java.lang.String>" gives "List". A null name, which MappingValidator returns
   * when it cannot find a field, gives "unknown".
   */
  String getSimpleTypeName(String canonicalTypeName) {
    if (canonicalTypeName == null) {
      return "unknown";
    }
    JavaType javaType = Mapper.get().getTypeFactory().constructFromCanonical(canonicalTypeName);
    return javaType.getRawClass().getSimpleName();
  }

}
