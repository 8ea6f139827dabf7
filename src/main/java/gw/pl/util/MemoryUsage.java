package gw.pl.util;

import org.slf4j.Logger;

/**
 * This class contains helper functions for dealing with memory usage.
 */
public class MemoryUsage
{
  private static final long KBYTES = 1024L;
  private static final long MBYTES = KBYTES * KBYTES;

  // Logs the current memory usage of the VM in human-readable form.
  public static void printMemoryUsage(Logger logger)
  {
    long freeMem = Runtime.getRuntime().freeMemory();
    long totalMem = Runtime.getRuntime().totalMemory();
    // Used memory includes garbage not yet collected. Max is the upper limit the heap may grow to.
    long usedMem = totalMem - freeMem;
    long maxMem = Runtime.getRuntime().maxMemory();

    logger.info("Memory usage: " + formatMemory(usedMem) + " used (both active and stale objects), " + formatMemory(freeMem) + " free, " + formatMemory(totalMem) + " total, " + formatMemory(maxMem) + " max. -- " +
      " Please read 'Memory usage logging' in the System Administration Guide for information on how to interpret these numbers.");
  }

  // Formats a memory amount for human consumption
  public static String formatMemory(long mem)
  {
    if (mem == 0)
      return "0";

    long mbytes = mem / MBYTES;
    long kbytes = (mem % MBYTES) / KBYTES;
    // The leftover KB are scaled to thousandths of a MB. For 1,572,864 bytes: 1 MB plus 512 KB,
    // and 512*1000/1024 = 500, giving "1.500 MB".
    kbytes = (kbytes * 1000) / KBYTES;  // Rescale kbytes to three decimal digits
    // Zero padding keeps three fraction digits: 49 KB scales to 47 and prints as ".047".
    return mbytes + "." +
      (kbytes < 100 ? "0" : "") +
      (kbytes < 10  ? "0" : "") +
      kbytes +
      " MB";
  }
}
