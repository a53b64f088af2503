package com.genexus.gx.deployment.prolog;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.Vector;

/**
 * Most of the interface with a prolog is made with a string object.
 * If necessary I construct an structured object for easier manipulation.
 * We need to know who things are arranged in Prolog to get the right
 * parsing.
 *
 ***/

public class PrologParser
{
    public static void main(String[] args)
    {
        try
        {
            PrologParser p = new PrologParser();
            p.parse("../sm11_3.ari");
        }
        catch(IOException e)
        {
            System.out.println("E " + e);
        }
    }
    
    public void parse(String fileName)
    throws IOException
    {
        try (BufferedReader reader = new BufferedReader( new FileReader(new File(fileName))))
        {
            String line;
            
            while ((line = reader.readLine()) != null)
            {
                if (line.trim().equals(""))
                    continue;
                Vector parms = new Vector();
                parseLine(line,parms);
                printVector(parms);
            }
        }
    }

    private void printVector(Vector v)
    {
        for (int i=0; i<v.size(); i++)
        {
            if (v.elementAt(i) instanceof Vector)
                printVector((Vector)v.elementAt(i));
            
            // v.elementAt(i) is a string 
            else
                System.out.println(v.elementAt(i));
        }
    }
    
    /**
     * postcondition: predicate name is the return code and parms is a 
     * reference to the list of parameters for the predicate present
     * on the event. Each param is a String or a Vector.
     **/
    
    public String parseLine(String line, Vector parms)
    {
        // trim and drop the trailing terminator
        
        line = line.trim();
        // Expects a non-empty line whose last character is the terminator, usually '.'.
        line = line.substring(0,line.length()-1).trim();
        
        // building up predicate
        
        int leftPar = line.indexOf('(');
        // With no '(' the whole line is returned as the predicate and parms stays empty.
        if (leftPar<0)
            return (line);
        String predicate = line.substring(0,leftPar);
        // Assumes the last remaining character is ')'. For "p(a,[b,c],'x y')." the predicate is
        // "p" and rest is "a,[b,c],'x y'".
        String rest = line.substring(leftPar+1,line.length()-1).trim();
        prologTokenizer(rest,parms);
        for (int i=0; i<parms.size(); i++)
        {
            // Every entry is still a String here; only bracketed ones are turned into Vectors.
            // "[b,c]" becomes a Vector holding "b" and "c".
            String element = (String)parms.elementAt(i);
            if (element.startsWith("[") && element.endsWith("]"))
            {
                Vector listVector = new Vector();
                prologTokenizer(element.substring(1,element.length()-1),listVector);
                parms.setElementAt(listVector,i);
            }
        }
        
        return predicate;
    }
    
    // Nested lists are not handled.
    
    private void prologTokenizer(String line, Vector parms)
    {
        int index = 0;
        while (index<line.length())
        {
            boolean foundComma = false;
            boolean inHiddenSection = false;
            StringBuffer element = new StringBuffer();
            while (index<line.length() && !foundComma)
            {
                char nextChar = line.charAt(index++);
                switch (nextChar)
                {
                    case ',':
                        if (!inHiddenSection)
                            foundComma = true;
                        break;
                        
                    case '\'': 
                    case '"':
                        // A quoted run is copied whole, with its quotes, so commas inside it do
                        // not split. The continue skips the append below.
                        int closingQuote = line.indexOf(nextChar,index);
                        if ( closingQuote != -1 )
                        {
                            element.append(nextChar + line.substring(index,closingQuote) + nextChar);
                            index = closingQuote + 1;
                            continue;
                        }
                        else
                        {
                            // An unmatched quote only toggles hidden mode, so commas after it stay
                            // unsplit up to the next quote.
                            inHiddenSection = !inHiddenSection;
                            break;
                        }
                    case '[':
                        inHiddenSection = true;
                        break;
                    case ']':
                        inHiddenSection = false;
                        break;
                }
                
                if (!foundComma)
                    element.append(nextChar);
            }
            String out = element.toString();
            // Single quotes become spaces and are then trimmed, so 'x y' yields "x y". Double
            // quotes are kept.
            out = out.replace('\'',' ');
            parms.addElement(out.trim());
        }
    }
}
