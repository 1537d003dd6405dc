/*
 * Checks the argument text a Swing program shows for a given heap limit and processor count: run
 * launches a child JVM with those flags on this class's main, which starts the program, prints the
 * titled frame's text pane and exits, and returns what it printed.
 */
package PelneVo;

import static org.junit.Assert.assertEquals;

import java.awt.Component;
import java.awt.EventQueue;
import java.awt.Frame;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTextPane;

import org.junit.Test;

public class PelneVo_2Test
{

	/**
	 * Run in a child JVM: start the program and print what its text pane shows.
	 */
	public static void main(String[] args) throws Exception
	{
		PelneVo_2.main(args);
		// Returns only after events already queued, such as any posted by PelneVo_2.main, have
		// run.
		EventQueue.invokeAndWait(new Runnable()
		{
			public void run()
			{
			}
		});
		for(Frame frame : Frame.getFrames())
		{
			if(frame.isVisible() && frame.getTitle().equals("Java Argument Generator"))
			{
				JPanel panel = (JPanel)((JFrame)frame).getContentPane().getComponent(0);
				for(Component component : panel.getComponents())
				{
					if(component instanceof JTextPane)System.out.print(((JTextPane)component).getText());
				}
			}
		}
		// Open frames would keep the child JVM alive, and run expects exit code 0.
		System.exit(0);
	}

	private String run(String maxHeap, String cpuCores) throws Exception
	{
		Process process = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", maxHeap, cpuCores, "-cp", System.getProperty("java.class.path"), "PelneVo.PelneVo_2Test").redirectError(ProcessBuilder.Redirect.INHERIT).start();
		// Drains the output before waitFor so the child never blocks on a full pipe.
		String text = new String(process.getInputStream().readAllBytes());
		assertEquals(0, process.waitFor());
		return text;
	}

	@Test
	public void showsAllArgumentsForLargeHeapAndFourCores() throws Exception
	{
		assertEquals("-Xmx2147M -XX:+UseG1GC -XX:+DisableExplicitGC -XX:MaxGCPauseMillis=10 -XX:SoftRefLRUPolicyMSPerMB=10000 -XX:ParallelGCThreads=3 -Xmn128M", run("-Xmx2g", "-XX:ActiveProcessorCount=4"));
	}

	@Test
	public void dropsHeapAndThreadsForSmallHeapAndTwoCores() throws Exception
	{
		assertEquals("-XX:+UseG1GC -XX:+DisableExplicitGC -XX:MaxGCPauseMillis=10 -XX:SoftRefLRUPolicyMSPerMB=10000 ", run("-Xmx400m", "-XX:ActiveProcessorCount=2"));
	}
}
