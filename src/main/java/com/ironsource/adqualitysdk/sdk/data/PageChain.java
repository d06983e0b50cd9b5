/*
 * Links page records into a chain from a child up to the root and searches classes for methods by
 * reflection. Lookups by name walk up from this node and return the nearest hit, while names and
 * items are gathered from every node in the chain. The static method searches turn a MethodMatcher
 * into a fresh MethodFilter and collect candidate methods. They keep those the filter accepts, in
 * candidate order. The filter's skip counter is set from the matcher when the filter is created,
 * so each search starts with a full skip count.
 */
package com.ironsource.adqualitysdk.sdk.data;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class PageChain {
   private PageInfo pageInfo;
   private PageChain parent;
   public PageChain(PageInfo pageInfo, PageChain parent) {
      this.pageInfo = pageInfo;
      this.parent = parent;
   }

   private static void collectMethods(Class type, MethodMatcher matcher, List<Method> result) {
      MethodFilter filter = new MethodFilter();
      filter.setMatcher(matcher);
      collectMatching(type, filter, result);
   }

   public static Method findMethod(Class type, MethodMatcher matcher) {
      List<Method> methods = new ArrayList<>();
      collectMethods(type, matcher, methods);
      // The result is the first method that passed the filter after skipping. With a skip count of
      // 2, it is the third method that met every other test. It is null when nothing matched.
      return !methods.isEmpty() ? methods.get(0) : null;
   }

   public static List<Method> findMethods(Class type, MethodMatcher matcher) {
      ArrayList<Method> methods = new ArrayList<>();
      collectMethods(type, matcher, methods);
      return methods;
   }

   public final PageChain getParent() {
      return this.parent;
   }

   public final List<String> getNames() {
      // The result is a new list: this node's names come first, then the parent's, and so on to
      // the root. Duplicates across nodes are kept.
      List names = new ArrayList<>(this.pageInfo.getNames());
      if (this.parent != null) {
         names.addAll(this.parent.getNames());
      }

      return names;
   }

   public final List<ItemInfo> getItems() {
      List items = new ArrayList<>(this.pageInfo.getItems());
      if (this.parent != null) {
         items.addAll(this.parent.getItems());
      }

      return items;
   }

   private static void collectMatching(Class type, PageChain.MethodFilter filter, List<Method> result) {
      BaseSearchOptions options = filter.getMatcher();
      // Without a matcher or without the recursive flag, only the type's own declared methods are
      // searched. Inherited public methods are then left out.
      List<Method> candidates = options != null && options.isRecursive() ? listMethods(type, options.isRecursive(), options.getDepth()) : Arrays.asList(type.getDeclaredMethods());

      for (Method method : candidates) {
         if (filter.matches(method)) {
            result.add(method);
         }
      }

   }

   public final CallbackHolder findCallback(String name) {
      PageChain node = this;
      CallbackHolder callback;
      do {
         // Because the walk stops at the first node that has the name, a child's callback shadows
         // an ancestor's callback with the same name. It returns null when no node has one.
         callback = node.pageInfo.getCallbacks().get(name);
         if (callback != null) {
            return callback;
         }

         node = node.parent;
      } while(node != null);

      return callback;
   }

   public final String getPageName() {
      return this.pageInfo.getPageName();
   }

   public final EntryInfo findEntry(String name) {
      PageChain node = this;
      EntryInfo entry;
      do {
         entry = node.pageInfo.getEntries().get(name);
         if (entry != null) {
            return entry;
         }

         node = node.parent;
      } while(node != null);

      return entry;
   }

   // Merges declared and public methods, walking up to maxDepth superclasses when recursive.
   private static List<Method> listMethods(Class type, boolean recursive, int maxDepth) {
      Method[] methods = new Method[0];
      // Counts the superclasses merged so far. With maxDepth 1, the type's methods are merged,
      // then the first superclass (depth becomes 1), and the walk stops at the second. A maxDepth
      // of -1 never equals depth, so the whole hierarchy is merged. A null type yields an empty
      // list.
      int depth = 0;
      if (type != null) {
         methods = ReflectUtils.mergeMethods(type.getDeclaredMethods(), type.getMethods());
         if (!recursive) {
            return Arrays.asList(methods);
         }

         type = type.getSuperclass();

         while(type != null) {
            if (depth == maxDepth) {
               return Arrays.asList(methods);
            }

            methods = ReflectUtils.mergeMethods(methods, type.getDeclaredMethods());
            methods = ReflectUtils.mergeMethods(methods, type.getMethods());
            type = type.getSuperclass();
            ++depth;
         }
      }

      return Arrays.asList(methods);
   }

   public PageChain() {
   }

   static final class MethodFilter {
      private MethodMatcher matcher;
      private int remaining;

      public final boolean matches(Method method) {
         // A method passes only if every required modifier bit is set and no excluded bit is set.
         // For example, with required PUBLIC|STATIC (1|8), a public instance method fails.
         if (this.matcher != null && (method.getModifiers() & this.matcher.getRequiredModifiers()) == this.matcher.getRequiredModifiers() && (method.getModifiers() & this.matcher.getExcludedModifiers()) == 0) {
            if (this.matcher.getExcludedReturnTypes().contains(method.getReturnType())) {
               return false;
            }

            Class[] parameterTypes = method.getParameterTypes();
            // A count of -1 accepts any number of parameters.
            if (this.matcher.getParamCount() != -1 && this.matcher.getParamCount() != parameterTypes.length) {
               return false;
            }

            List<Class> paramTypes = this.matcher.getParamTypes();
            if (paramTypes != null) {
               // Parameter types must equal the declared classes exactly, position by position. A
               // subclass or boxed type does not match.
               if (paramTypes.size() != parameterTypes.length) {
                  return false;
               }

               for(int index = 0; index < paramTypes.size(); ++index) {
                  if (!paramTypes.get(index).equals(parameterTypes[index])) {
                     return false;
                  }
               }
            }

            boolean returnMatches;
            // Exact mode needs the identical class. Otherwise any return type assignable to the
            // wanted type passes.
            if (this.matcher.getReturnType() != null) if (this.matcher.isExactReturn()) {
               returnMatches = method.getReturnType().equals(this.matcher.getReturnType());
            } else {
               returnMatches = this.matcher.getReturnType().isAssignableFrom(method.getReturnType());
            } else {
               returnMatches = true;
            }

            if (returnMatches) {
               // Skips the first matches until the counter reaches zero.
               int left = this.remaining;
               if (left == 0) {
                  return true;
               }
               this.remaining = left - 1;
            }
         }

         return false;
      }

      public final void setMatcher(MethodMatcher matcher) {
         this.matcher = matcher;
         // The matcher must not be null here, since its skip count is read at once.
         this.remaining = matcher.getSkipCount();
      }

      public final MethodMatcher getMatcher() {
         return this.matcher;
      }
   }
}
