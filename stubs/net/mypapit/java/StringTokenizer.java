/*
 * Stand-in for net.mypapit.java.StringTokenizer, the J2ME string tokenizer that PrefixDB_data
 * imports; it holds only the members PrefixDB_data calls and hands on to java.util.StringTokenizer.
 */
package net.mypapit.java;

public class StringTokenizer
{
   private final java.util.StringTokenizer tokenizer;

   public StringTokenizer(String str, String delimiters)
   {  tokenizer = new java.util.StringTokenizer(str, delimiters); }

   public boolean hasMoreTokens()
   {  return tokenizer.hasMoreTokens(); }

   public String nextToken()
   {  return tokenizer.nextToken(); }
}
